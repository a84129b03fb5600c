package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Every hook in this field class is empty, and its value list is null.
 */
public class FldContact extends JpoField
{
	
    public void init()
            throws MroException
    {
    }

    public IJpoSet getList()
            throws MroException
    {
    	// Callers get null, not an empty set, so they must check before iterating.
    	return null;
    }

    public void action()
            throws MroException
    {

    }

    public void validate()
            throws MroException
    {

    }

    
}

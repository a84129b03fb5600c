package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Every hook here is empty, and getList gives no list of parent companies.
 */
public class FldParentCompany extends JpoField
{
	
    public void init()
            throws MroException
    {
    }

    public IJpoSet getList()
            throws MroException
    {
    	// Returns null, so a caller that iterates this list without a null check fails.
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

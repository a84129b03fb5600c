package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.util.Vector;

/**
 * Every lifecycle hook here is empty, and the lookups return empty or null results.
 */
public class SysCompany extends Jpo
{
	
    public void add()
        throws MroException
    {
    }

	
    public void init()
            throws MroException
    {
    }

    public void delete()
            throws MroException
    {
    }

    public IJpo duplicate()
            throws MroException
    {
        // Returns null, so callers that use the copy must handle null.
        return null;
    }

    public String getChildrenStr()
            throws MroException
    {
    	// Always an empty string, whatever children the company has.
    	return "";
    }

    /**
     * The argument is ignored and null is returned, not the vector that was passed in.
     */
    public Vector<String> getChildrenCompanys(Vector<String> childrenCompanys)
            throws MroException
    {
    	return null;
    }
	
}

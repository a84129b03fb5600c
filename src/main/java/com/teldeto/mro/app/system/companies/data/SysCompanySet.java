package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Both factory methods return null, so this set yields no company instance or cache class.
 */
public class SysCompanySet extends JpoSet
{

    public SysCompanySet()
    {
    }

    public SysCompany getJpoInstance()
    {
        // A caller that expects a new SysCompany gets null.
        return null;
    }

    
    public Class getCacheJpoClass()
    {
        // Null means this set names no cache class.
        return null;
    }
	
}

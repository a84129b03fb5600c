package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * getCacheJpoClass returns null, so this set yields no cache class.
 */
public class SysCompanySet extends JpoSet
{

    public SysCompanySet()
    {
    }

    public SysCompany getJpoInstance()
    {
        return new SysCompany();
    }

    
    public Class getCacheJpoClass()
    {
        // Null means this set names no cache class.
        return null;
    }
	
}

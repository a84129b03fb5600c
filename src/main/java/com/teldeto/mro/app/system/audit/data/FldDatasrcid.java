package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldDatasrcid
 */
public class FldDatasrcid extends JpoField
{
    
    /**
     * FldDatasrcid
     */
    public FldDatasrcid()
    {
        super();
    }
    
    
    /**
     * validate
     * 
     * @exception MroException
     */
    @Override
    public void validate()
        throws MroException
    {
    }
    
}

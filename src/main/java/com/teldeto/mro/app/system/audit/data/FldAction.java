package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldAction
 */
public class FldAction extends JpoField
{
    
    /**
     * FldAction.
     * <p>
     * FldAction.
     * 
     */
    public FldAction()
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

package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldActionCfg
 */
public class FldActionCfg extends JpoField
{
    
    /**
     * FldActionCfg.
     * <p>
     * FldActionCfg.
     * 
     */
    public FldActionCfg()
    {
        super();
    }
    
    
    /**
     * init
     * 
     * @exception MroException
     */
    @Override
    public void init()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * action
     * 
     * @exception MroException
     */
    @Override
    public void action()
        throws MroException
    {
        // TODO 自动生成方法存根
        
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
        // TODO 自动生成方法存根
        
    }
    
}

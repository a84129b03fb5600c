package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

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
        // a saved row keeps its event: ISAUDIT turns its audit off
        setReadonly(!getJpo().isNew());
        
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
        // an event chosen is audited
        getJpo().setValue("ISAUDIT", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        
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
        // the name of an event, once for each data source
        IJpoSet same = getUserServer().getJpoSet("AUDDSCACT");
        same.addUserFilter("APP", "=" + getJpo().getString("APP"));
        same.addUserFilter("DATASRCID", "=" + getJpo().getString("DATASRCID"));
        same.addUserFilter("ACTION", "=" + getValue());
        if (!getValue().matches("\\w+") || same.count() > 0)
        {
            throw new MroException("audit", "badevent", new String[] { getValue() });
        }
        
    }
    
}

/*
 * Validates an audit action value: it must name an option of the row's own APP in SYS_SIGOPTION,
 * or validation fails with the audit noaction message.
 */
package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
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
        // an option of the application, as its toolbar posts it
        IJpoSet options = getUserServer().getJpoSet("SYS_SIGOPTION");
        options.addUserFilter("APP", "=" + getJpo().getString("APP"));
        options.addUserFilter("OPTIONNAME", "=" + getValue());
        // getJpo(0) is null only when the filtered set is empty, so a single matching option is
        // enough to pass.
        if (options.getJpo(0) == null)
        {
            throw new MroException("audit", "noaction", new String[] { getValue(), getJpo().getString("APP") });
        }
    }
    
}

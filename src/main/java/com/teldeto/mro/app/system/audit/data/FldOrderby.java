/*
 * Refuses a negative order value with the audit badorder message; zero and positive values pass.
 */
package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldOrderby
 */
public class FldOrderby extends JpoField
{
    
    /**
     * FldOrderby.
     * <p>
     * FldOrderby.
     * 
     */
    public FldOrderby()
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
        // The test uses the numeric value, while the message shows the text as entered.
        if (getIntValue() < 0)
        {
            throw new MroException("audit", "badorder", new String[] { getValue() });
        }
    }
    
}

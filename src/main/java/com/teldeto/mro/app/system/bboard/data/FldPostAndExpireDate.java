/*
 * Validates that a message's expire date lies after its post date, failing with the bboard
 * expirebeforepost message.
 */
package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldPostAndExpireDate
 */
public class FldPostAndExpireDate extends JpoField
{
    
    /**
     * FldPostAndExpireDate.
     * <p>
     * FldPostAndExpireDate.
     * 
     */
    public FldPostAndExpireDate()
    {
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
        IJpo message = getJpo();
        // The check applies only when both dates are set. Because after is strict, equal dates
        // fail: a post and an expire date at the same minute raise the error.
        if (!message.isNull("POSTDATE") && !message.isNull("EXPIREDATE") && !message.getDate("EXPIREDATE").after(message.getDate("POSTDATE"))) {
            throw new MroException("bboard", "expirebeforepost");
        }
        
    }
    
}

/*
 * Application bean for bulletin board messages whose duplicate copies the current message through
 * its own duplicate, then moves the page to the set's current row.
 */
package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * BBoardAppBean
 */
public class BBoardAppBean extends AppBean
{
    
    /**
     * BBoardAppBean.
     * <p>
     * BBoardAppBean.
     * 
     */
    public BBoardAppBean()
    {
        super();
    }
    
    /** Copies the message with its audience (BBoard.duplicate). */
    @Override
    public void duplicate()
        throws MroException
    {
        // With no current message, nothing happens.
        if (getJpo() != null) {
            getJpo().duplicate();
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }
    
}

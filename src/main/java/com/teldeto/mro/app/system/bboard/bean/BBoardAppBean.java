package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.AppBean;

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
    
}

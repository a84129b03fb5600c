package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * BBVailidMsgBean
 */
public class BBVailidMsgBean extends DataBean
{
    
    /**
     * BBVailidMsgBean.
     * <p>
     * BBVailidMsgBean.
     * 
     */
    public BBVailidMsgBean()
    {
        super();
    }
    
    /**
     * buildJpoSet
     * 
     * @exception MroException
     */
    @Override
    public void buildJpoSet()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
}

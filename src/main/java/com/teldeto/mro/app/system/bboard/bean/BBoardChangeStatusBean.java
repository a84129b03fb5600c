package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * BBoardChangeStatusBean
 */
public class BBoardChangeStatusBean extends DataBean
{
    
    /**
     * BBoardChangeStatusBean.
     * <p>
     * BBoardChangeStatusBean.
     * 
     */
    public BBoardChangeStatusBean()
    {
        super();
    }
    
    
    /**
     * execute
     * 
     * @return int
     * @exception MroException
     * @exception IOException
     */
    @Override
    public int execute()
        throws MroException, IOException
    {
        // TODO 自动生成方法存根
        getAppBean().SAVE();
        return 0;
    }
    
    
    /**
     * dialogcancel
     * 
     * @return int
     * @exception IOException
     * @exception MroException
     */
    @Override
    public int dialogcancel()
        throws IOException, MroException
    {
        getAppBean().resetAndFixPos();
        dialogCloseNoRefresh();
        // Cancelling drops the status chosen.
        return 0;
    }
    
}

package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * SetSiteBean
 */
public class SetSiteBean extends DataBean
{
    
    /**
     * SetSiteBean.
     * <p>
     * SetSiteBean.
     * 
     */
    public SetSiteBean()
    {
        super();
    }
    
    
    /**
     * addrow
     * 
     * @return int
     * @exception MroException
     * @exception IOException
     */
    @Override
    public int addrow()
        throws MroException, IOException
    {
        // TODO 自动生成方法存根
        // a new row is picked in the dialog
        loadDialog("selectsite");
        return 0;
    }
    
}

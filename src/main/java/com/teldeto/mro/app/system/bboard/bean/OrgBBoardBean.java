package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * OrgBBoardBean
 */
public class OrgBBoardBean extends DataBean
{
    
    /**
     * OrgBBoardBean.
     * <p>
     * OrgBBoardBean.
     * 
     */
    public OrgBBoardBean()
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
        loadDialog("selectorg");
        return 0;
    }
    
}

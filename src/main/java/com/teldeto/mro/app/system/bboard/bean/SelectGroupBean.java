package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.app.system.bboard.data.BBAudienceSet;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * SelectGroupBean
 */
public class SelectGroupBean extends DataBean
{
    
    /**
     * SelectGroupBean.
     * <p>
     * SelectGroupBean.
     * 
     */
    public SelectGroupBean()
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
        // the row picked (selectrow) joins the audience of the message
        getJpo().select();
        ((BBAudienceSet) getParent().getJpoSet()).associateOrgsSitesGroupsToBBAudience(jpoSet);
        return 0;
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
        jpoSet = mroSession.getUserServer().getJpoSet("SYS_GROUP");
        setCurrentRow(0);
        
    }
    
}

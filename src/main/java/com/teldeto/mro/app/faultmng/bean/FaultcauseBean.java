/*
 * Data bean whose delete and addrow defer to DataBean, while the cancel callback and undelete are
 * overridden to do nothing.
 */
package com.teldeto.mro.app.faultmng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 故障原因表bean
 *
 */
public class FaultcauseBean extends DataBean
{

    public FaultcauseBean()
    {
    }

    public synchronized void delete()
        throws MroException
    {
        
    	super.delete();
    }

    public int addrow()
        throws MroException, IOException
    {
    	
        return super.addrow();
    }

    public void addEditRowCallBackCancel()
        throws IOException, MroException
    {
    }

    /**
     * No super call, so the inherited undelete never runs through this bean.
     */
    public synchronized void undelete()
        throws MroException
    {
      
    }
}

/*
 * Data bean whose delete and addrow defer unchanged to DataBean.
 */
package com.teldeto.mro.app.faultmng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 处理方法表bean
 */
public class FaultRemedyBean extends DataBean
{

    public FaultRemedyBean()
    {
    }

    public synchronized void delete()
        throws MroException
    {
        super.delete();//删除
    }

    public int addrow()
        throws MroException, IOException
    {
    	
      return  super.addrow();
    }

    /**
     * Overridden with an empty body and no super call, so the inherited cancel callback is not run
     * for this bean.
     */
    public void addEditRowCallBackCancel()
        throws IOException, MroException
    {
    }
}

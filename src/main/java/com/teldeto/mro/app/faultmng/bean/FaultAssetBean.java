package com.teldeto.mro.app.faultmng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 添加设备带回到故障原因
 */ 
public class FaultAssetBean extends DataBean	
{

    public FaultAssetBean()
    {
    }

    /**
     * Always returns 0 without calling the parent, so no row is added.
     */
    public int addrow()
        throws MroException, IOException
    {
    	
    	return 0;
        
    }
    /**
     * Cancelling an add or edit changes nothing here.
     */
    public void addEditRowCallBackCancel()
            throws IOException, MroException
        {

        }
}

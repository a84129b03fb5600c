package com.teldeto.mro.app.faultmng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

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
     * Adds an asset hit by the cause: the fault's asset, today, until another is typed in.
     */
    public int addrow()
        throws MroException, IOException
    {
    	
    	super.addrow();
    	IJpo hit = getJpo();
    	hit.setValue("ASSETNUM", getAppBean().getString("ASSETNUM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    	hit.setValue("FAULTDATE", getSysDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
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

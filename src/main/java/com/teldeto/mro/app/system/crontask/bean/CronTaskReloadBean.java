package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

@SuppressWarnings("serial")
public class CronTaskReloadBean extends DataBean {
    
    /**
     * Every instance of the dialog takes the time of this reload request, which reloads its job
     * on this server (FldReloadReqTime); the instances are saved, then the inherited execute runs.
     */
    @Override
    public int execute() throws MroException, IOException {
        getAppBean().checkSave();
        for (int i = 0; getJpo(i) != null; i++) {
            getJpo(i).setValue("RELOADREQTIME", getSysDate(), GWConstant.P_NOACCESSCHECK);
        }
        save();
        return super.execute();
    }
}

package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.remote.hessian.imp.RemoteService;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("serial")
public class CronTaskReloadBean extends DataBean {
    
    /**
     * Every instance of the dialog takes the time of this reload request, which reloads its job
     * on this server (FldReloadReqTime); the instances are saved, then the inherited execute runs.
     * Every server of mro.remote.services reloads them too.
     */
    @Override
    public int execute() throws MroException, IOException {
        getAppBean().checkSave();
        List<Object> reload = new ArrayList<Object>(Arrays.asList(RemoteService.CRON_RELOAD));
        for (int i = 0; getJpo(i) != null; i++) {
            getJpo(i).setValue("RELOADREQTIME", getSysDate(), GWConstant.P_NOACCESSCHECK);
            reload.add(getJpo(i).getId());
        }
        save();
        RemoteCaller.reloadCronTask(reload);
        return super.execute();
    }
}

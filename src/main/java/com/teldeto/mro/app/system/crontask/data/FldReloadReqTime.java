package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.crontask.CronTaskManager;

import java.util.Collections;

public class FldReloadReqTime extends JpoField {

    /**
     * A new reload request time loads the instance's job anew on this server, as the instance was saved.
     */
    @Override
    public void action() throws MroException {
        CronTaskManager.getCronTaskManager().reloadCronTaskJob(Collections.singletonList(getJpo().getId()));
    }
}

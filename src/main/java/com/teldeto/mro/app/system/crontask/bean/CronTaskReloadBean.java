package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings("serial")
public class CronTaskReloadBean extends DataBean {
    
    /**
     * Runs the inherited execute with no extra step.
     */
    @Override
    public int execute() throws MroException, IOException {
        return super.execute();
    }
}

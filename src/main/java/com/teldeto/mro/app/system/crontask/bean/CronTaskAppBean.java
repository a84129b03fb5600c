/*
 * App bean for the cron task page, whose duplicate does nothing and whose SAVE passes straight to
 * the inherited save.
 */
package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings("serial")
public class CronTaskAppBean extends AppBean {

    @Override
    public void duplicate() throws MroException {

    }
    
    @Override
    public int SAVE() throws IOException, MroException {
        return super.SAVE();
    }

}

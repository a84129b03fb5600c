/*
 * Data bean for cron task parameter rows: new rows come from the keyed addrow for
 * SYS_CRONTASKPARAM, and toggled deletion is left to the inherited behaviour.
 */
package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings("serial")
public class CronTaskParamBean extends DataBean {
    
    @Override
    public int addrow() throws MroException, IOException {
        return addrow("SYS_CRONTASKPARAMID", "SYS_CRONTASKPARAM");
    }
    
    @Override
    public int toggledeleterow() throws MroException, IOException {
        return super.toggledeleterow();
    }
}

/*
 * Data bean for cron task instance rows. A new or copied row is added through the keyed addrow for
 * SYS_CRONTASKINSTANCE, and each set of cronname is mirrored into tempdata.
 */
package com.teldeto.mro.app.system.crontask.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings("serial")
public class CronTaskInstBean extends DataBean {
    
    @Override
    protected void afterSetValue(String fieldName) throws MroException {
        // After each set of cronname, the stored value is copied into tempdata, so tempdata
        // follows the name.
        if ("cronname".equals(fieldName)) {
            String cronname = getJpo().getString("cronname");
            getJpo().setValue("tempdata", cronname);
        }
    }

    @Override
    public int addrow() throws MroException, IOException {
        return addrow("SYS_CRONTASKINSTANCEID", "SYS_CRONTASKINSTANCE");
    }
    
    @Override
    public int copyrow() throws MroException, IOException {
        // A copy goes through the same keyed addrow as a new row, not the inherited copy.
        return addrow();
    }
}

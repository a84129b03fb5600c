package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 任务单计划结束时间
 * 
 * 
 */
public class FldSchCompleteTime extends JpoField {
    
    /**
     * The end-time field: validate refuses a completion before the scheduled start.
     */
    public FldSchCompleteTime() {
        // nothing todo
    }

    /**
     * validate:(字段校验). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void validate() throws MroException {
        // the completion may not come before the start
        if (!isNull() && !getJpo().isNull("SCHSTARTTIME") && getDateValue().before(getJpo().getDate("SCHSTARTTIME"))) {
            throw new MroException("taskorder", "schedule", new Object[] { getJpo().getString("SCHSTARTTIME"), getValue() });
        }
    }
}

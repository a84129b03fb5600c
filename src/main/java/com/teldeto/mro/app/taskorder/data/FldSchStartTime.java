/*
 * Checks a scheduled start: validate throws the taskorder schedule error when the value falls
 * after the row's SCHCOMPLETETIME, and passes when either date is empty or both are equal.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 任务单计划开始时间
 * 
 * 
 */
public class FldSchStartTime extends JpoField {
    
    public FldSchStartTime() {
        // nothing todo
    }

    /**
     * Refuses a start after the scheduled completion.
     */
    @Override
    public void validate() throws MroException {
        // nothing TODO
        if (!isNull() && !getJpo().isNull("SCHCOMPLETETIME") && getDateValue().after(getJpo().getDate("SCHCOMPLETETIME"))) {
            // The arguments go start first, then completion, the same order FldSchCompleteTime and
            // TaskOrder.validate use for this message.
            throw new MroException("taskorder", "schedule", new Object[] { getValue(), getJpo().getString("SCHCOMPLETETIME") });
        }
    }

}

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
     * Validation accepts any start time and never throws.
     */
    @Override
    public void validate() throws MroException {
        // nothing TODO
    }

}

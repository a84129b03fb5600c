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
     * The end-time field adds no rule of its own; validate accepts every value without checks.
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
        // nothing TODO
    }
}

package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 计划任务值改变
 * 
 * 
 */
public class FldTOPlanItemnum extends JpoField {
    
    public FldTOPlanItemnum() {
        // nothing.
    }
    
    /**
     * A value change on this field triggers no follow-up action.
     */
    @Override
    public void action() throws MroException {

    }
}

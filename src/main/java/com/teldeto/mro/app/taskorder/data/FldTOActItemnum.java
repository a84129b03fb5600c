package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 执行任务
 * 
 * 
 */
public class FldTOActItemnum extends JpoField {
    
    public FldTOActItemnum() {
        // nothing.
    }
    
    /**
     * A value change on this field triggers no follow-up action.
     */
    @Override
    public void action() throws MroException {

    }
}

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
     * The executed task takes what the order planned for its item (TaskOrder.copyActTask).
     */
    @Override
    public void action() throws MroException {

        ((TaskOrder) getJpo().getParent()).copyActTask(getJpo());
    }
}

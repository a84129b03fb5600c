package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 工单
 * 
 * 
 */
public class TaskOrderSet extends JpoSet {

    public TaskOrderSet() {
        // nothing.
    }

    
    /**
     * Returns null, so this set supplies no record instance of its own.
     */
    @Override
    public Jpo getJpoInstance() {
        
        return null;
    }

}

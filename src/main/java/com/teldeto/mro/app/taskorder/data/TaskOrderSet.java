/*
 * A JpoSet of TaskOrder rows: getJpoInstance returns a new TaskOrder on every call it receives.
 */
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

    
    @Override
    public Jpo getJpoInstance() {
        
        return new TaskOrder();
    }

}

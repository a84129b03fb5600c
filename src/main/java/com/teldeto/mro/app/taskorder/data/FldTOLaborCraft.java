/*
 * A JpoField that overrides nothing, so it behaves as JpoField does.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoField;

/**
 * 技能
 * 
 * 
 */
public class FldTOLaborCraft extends JpoField {
    
    public FldTOLaborCraft() {
        // nothing todo.
    }
}

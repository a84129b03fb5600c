/*
 * A JpoField subclass adding nothing; every behaviour comes from JpoField unchanged.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoField;

/**
 * 人员
 * 
 * 
 */
public class FldTOLaborPeronid extends JpoField {
    
    public FldTOLaborPeronid() {
        // nothing todo.
    }
}

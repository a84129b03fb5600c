/*
 * A JpoField with no overrides; all its behaviour is inherited from JpoField.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoField;

/**
 * 部门
 * 
 * 
 */
public class FldTOLaborDeptnum extends JpoField {
    
    public FldTOLaborDeptnum() {
        // nothing todo.
    }
}

/*
 * A field with no value list, getList returning null, and an empty validate that replaces the
 * JpoField check without calling it.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 执行状态的修改
 * 
 * 
 */
public class FldTOChangeStatus extends JpoField {
    
    public FldTOChangeStatus() {
        // nothing
    }

    @Override
    public IJpoSet getList() throws MroException {
        return null;
    }

    @Override
    public void validate() throws MroException {
        

    }

}

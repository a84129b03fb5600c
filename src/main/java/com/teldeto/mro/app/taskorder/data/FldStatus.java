/*
 * A status field with no value list, getList returning null, and an empty validateList override,
 * so it runs no list check of its own.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 任务单状态
 * 
 *
 */
public class FldStatus extends JpoField {
    
    public FldStatus() {
        // nothing todo.
    }

    @Override
    public IJpoSet getList() throws MroException {
        return null;
    }

    @Override
    protected void validateList() throws MroException {


    }

}

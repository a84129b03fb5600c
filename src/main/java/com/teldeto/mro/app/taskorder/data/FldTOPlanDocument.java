/*
 * A field that offers no value list, getList giving null, and whose empty validate never rejects a
 * value.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 计划文档序号赋值
 * 
 * 
 */
public class FldTOPlanDocument extends JpoField {
    
    public FldTOPlanDocument() {
        // nothing.
    }

    @Override
    public IJpoSet getList() throws MroException {
        return null;
    }

    @Override
    public void validate() throws MroException {
        
    }
}

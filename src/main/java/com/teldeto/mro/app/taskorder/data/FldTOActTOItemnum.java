/*
 * A field whose validate override is empty, so it never throws and skips the JpoField check.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 执行工单赋值
 * 
 * 
 */
public class FldTOActTOItemnum extends JpoField {
    
    public FldTOActTOItemnum() {
        // nothing.
    }

    @Override
    public void validate() throws MroException {
        // nothing TODO
        
    }
}

/*
 * A field whose init does nothing and whose getListWhere returns an empty string, so no list
 * filter is added.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 计划设备
 * 
 * 
 */
public class FldTOPlanAssetnum extends JpoField {
    
    public FldTOPlanAssetnum() {
        // nothing.
    }

  
    @Override
    public void init() throws MroException {
        // nothing to do.
    }

    @Override
    public String getListWhere() {
        return "";
    }
}

/*
 * A field whose init override does nothing and whose getListWhere gives an empty string, adding no
 * list filter.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 执行设备
 * 
 * 
 */
public class FldTOActAssetnum extends JpoField {
    
    public FldTOActAssetnum() {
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

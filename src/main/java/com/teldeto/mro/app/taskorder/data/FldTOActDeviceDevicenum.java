/*
 * A field whose init and validate overrides have empty bodies, so neither calls the JpoField
 * version, and whose getList returns null, offering no value list.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 执行设备序号赋值
 * 
 * 
 */
public class FldTOActDeviceDevicenum extends JpoField {
    
    public FldTOActDeviceDevicenum() {
        // nothing.
    }


    @Override
    public void init() throws MroException {
        
    }

    @Override
    public IJpoSet getList() throws MroException {
        return null;
    }

    @Override
    public void validate() throws MroException {
        
    }
}

package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 重复周期字段操作方法
 * 
 */
public class FldRepeat extends JpoField {

    /**
     * 处理字段的值变更
     */
     @Override
     public void action() throws MroException {
         SysDateSelector record = (SysDateSelector)getJpo();
         // Copies the changed value into repeat on the same record.
         record.setValue("repeat", getValue());
     }
}

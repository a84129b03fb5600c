/*
 * Field class for the monthly choice of the date selector: any change sets radiomonth true and
 * radioweek false, which picks the monthly form in createPattern.
 */
package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 月单选框字段操作方法
 * 
 */
public class FldRadioMonth extends JpoField {

    /**
     * 处理字段的值变更
     */
     @Override
     public void action() throws MroException {
         SysDateSelector record = (SysDateSelector)getJpo();
         record.setValue("radiomonth", true);
         record.setValue("radioweek", false);
     }
}

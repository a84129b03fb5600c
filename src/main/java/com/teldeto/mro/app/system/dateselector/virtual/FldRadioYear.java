package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 年单选框字段操作方法
 * 
 */
public class FldRadioYear extends JpoField {

    /**
     * 处理字段的值变更
     */
     @Override
     public void action() throws MroException {
         // Any change clears both radioweek and radiomonth, which makes createPattern build the
         // yearly form from YEARDAY and YEARMONTH.
         SysDateSelector record = (SysDateSelector)getJpo();
         record.setValue("radioweek", false);
         record.setValue("radiomonth", false);
     }
}

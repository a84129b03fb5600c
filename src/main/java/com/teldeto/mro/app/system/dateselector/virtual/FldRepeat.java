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
         // A repeat of 1 to 12 months (a cron month step) makes the pattern monthly, as the day of the month does.
         if (getIntValue() < 1 || getIntValue() > 12) {
             throw new MroException("dateselector", "badrepeat", new String[] { getValue() });
         }
         record.setValue("radiomonth", true);
         record.setValue("radioweek", false);
         // Copies the changed value into repeat on the same record.
         record.setValue("repeat", getValue());
     }
}

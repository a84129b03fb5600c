/*
 * Validates the percent field. Null, "1" and "2" pass, and only "3" goes through the number check,
 * which strips a trailing % before parsing as a double. Both failures raise the same message.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldPercent extends JpoField {
    @Override
    public void validate() throws MroException {
        String percent = this.getValue();
        if (super.getValue() == null || super.getValue().equals("1"))
            return;
        if (super.getValue().equals("2"))
            return;
        if (super.getValue().equals("3"))
            if (((percent.substring(percent.length() - 1, percent.length())).equals("%"))) {
                try {
                    Double.parseDouble(percent.substring(0, percent.length() - 1));
                } catch (NumberFormatException e) {
                    throw new MroException("输入百分比不正确");
                }
            } else {
                try {
                    Double.parseDouble(percent);
                } catch (NumberFormatException e) {
                    throw new MroException("输入百分比不正确");
                }
            }
    }
}

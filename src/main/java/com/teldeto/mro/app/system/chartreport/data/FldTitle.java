/*
 * Validates the title field. Null and "1" pass, and for "2" a title longer than 60 characters
 * throws; no other value is checked.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldTitle extends JpoField{
    @Override
    public void validate() throws MroException {
        String title = this.getValue();
        if (super.getValue() == null || super.getValue().equals("1"))
            return;
        if (super.getValue().equals("2")) {
            if (title.length() > 0) {
                if (title.length() > 60)
                    throw new MroException("字符不能多于30");
            }
        }
    }
}

/*
 * Validates the maxwidth field. Null, "1" and "2" pass at once, only "3" reaches the number check,
 * and any other value skips it.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldMaxwidth extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        String maxwidth = this.getValue();
        if ((super.getValue() == null) || (super.getValue().equals("1")))
        {
            return;
        }
        if (super.getValue().equals("2"))
        {
            return;
        }
        if (super.getValue().equals("3"))
            if (maxwidth.substring(maxwidth.length() - 1, maxwidth.length()).equals("%"))
            {
                try
                {
                    Double.parseDouble(maxwidth.substring(0, maxwidth.length() - 1));
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入宽度比例不正确");
                }
            }
            else
                try
                {
                    Double.parseDouble(maxwidth);
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入宽度不正确");
                }
    }
}

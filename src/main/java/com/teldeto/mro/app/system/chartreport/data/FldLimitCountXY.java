/*
 * Validates the limitCountXY field. Null, "1" and "2" pass at once, only "3" reaches the number
 * check, and any other value skips it.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldLimitCountXY extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        String limitCountXY = this.getValue();
        if ((super.getValue() == null) || (super.getValue().equals("1")) || (super.getValue().equals("2")))
        {
            return;
        }
        // A trailing % is cut off before parsing; without one, the whole value must parse as a
        // double. Failures raise the ratio message or the width message respectively.
        if (super.getValue().equals("3"))
            if (limitCountXY.substring(limitCountXY.length() - 1, limitCountXY.length()).equals("%"))
            {
                try
                {
                    Double.parseDouble(limitCountXY.substring(0, limitCountXY.length() - 1));
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入宽度比例不正确");
                }
            }
            else
                try
                {
                    Double.parseDouble(limitCountXY);
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入宽度不正确");
                }
    }
}

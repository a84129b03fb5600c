/*
 * Validates the maxheight field. Null, "1" and "2" pass at once, only "3" reaches the number
 * check, and any other value skips it.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldMaxheight extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        String maxheight = this.getValue();
        if ((super.getValue() == null) || (super.getValue().equals("1")))
        {
            return;
        }
        if (super.getValue().equals("2"))
        {
            return;
        }
        if (super.getValue().equals("3"))
        {
            // A trailing % is cut off before parsing; without one, the whole value must parse as a
            // double. The two failures raise the height-ratio and height messages respectively.
            if (maxheight.substring(maxheight.length() - 1, maxheight.length()).equals("%"))
            {
                try
                {
                    Double.parseDouble(maxheight.substring(0, maxheight.length() - 1));
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入高比例不正确");
                }
            }
            else
                try
                {
                    Double.parseDouble(maxheight);
                }
                catch (NumberFormatException e)
                {
                    throw new MroException("输入高不正确");
                }
        }
    }
}

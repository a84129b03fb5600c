package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“小数位数”-SCALE-实际字段
 * 
 */
public class FldScale extends JpoField
{
    public void init() throws MroException
    {
        setReadonly(!hasScale(getJpo().getString("FIELDTYPE")));
    }

    public void validate() throws MroException
    {
        // a decimal has 0 up to its length of digits after the point; other types none
        String type = getJpo().getString("FIELDTYPE");
        int scale = getIntValue();
        if (scale < 0 || scale > (hasScale(type) ? getJpo().getInt("LENGTH") : 0))
        {
            throw new MroException("dbconfig", "badscale", new Object[] { getValue(), type, getJpo().getString("LENGTH") });
        }
    }

       /**
        * Always returns false for this field.
        */
       public boolean isMigrating()
    {
        return false;
    }

    /** Whether a field of the type has digits after the point. */
    static boolean hasScale(String type)
    {
        return "DECIMAL".equals(type) || "AMOUNT".equals(type);
    }
}

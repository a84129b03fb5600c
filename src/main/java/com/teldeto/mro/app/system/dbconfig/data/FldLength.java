package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“字段长度”-LENGTH-实际字段
 * 
 */
public class FldLength extends JpoField
{

    public void init() throws MroException
    {
        setReadonly(MroTypeFormat.isLengthRdOnly(getJpo().getString("FIELDTYPE")));
    }

    public void action() throws MroException
    {
        // a decimal made shorter than its scale keeps its scale within
        if (getJpo().getInt("SCALE") > getIntValue())
        {
            getJpo().setValue("SCALE", getIntValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void validate() throws MroException
    {
        // text takes 1 to 4000 characters, a decimal 1 to 38 digits; other types have no length
        String type = getJpo().getString("FIELDTYPE");
        int length = getIntValue();
        int max = FldScale.hasScale(type) ? 38 : MroTypeFormat.isCharType(type) && !"CLOB".equals(type) ? 4000 : 0;
        if (max == 0 ? length != 0 : length < 1 || length > max)
        {
            throw new MroException("dbconfig", "badlength", new Object[] { getValue(), type });
        }
    }

   /**
    * Always returns false for this field.
    */
   public boolean isMigrating()
    {
       return false;
   }
}

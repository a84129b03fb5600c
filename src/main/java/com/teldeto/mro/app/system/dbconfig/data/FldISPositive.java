/*
 * Refuses turning on the positive-only flag when the record's FIELDTYPE is not numeric, naming the
 * field and its type in the error. Clearing the flag is never refused.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“是否只能输入正数JpoField”-ISPOSITIVE-实际字段
 * 
 */
public class FldISPositive extends JpoField
{
    public void action() throws MroException
    {
        String type = getJpo().getString("FIELDTYPE");
        if (getBooleanValue() && !MroTypeFormat.isNumberType(type))
        {
            throw new MroException("dbconfig", "notnumeric", new Object[] { getJpo().getString("FIELDNAME"), type });
        }
    }

}

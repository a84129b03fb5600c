/*
 * Keeps a field configuration's default value in line with its type: it is read-only once an
 * autokey is named, is folded to upper or lower case for UPPER and LOWER types, and must parse as
 * a value of FIELDTYPE with the record's SCALE and LENGTH.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“默认值”-字段类别为常量时，显示值
 * 
 */
public class FldDefaultValue extends JpoField
{
    public void init() throws MroException
    {
        // an autonumbered field takes its autokey's next value instead
        setReadonly(!getJpo().isNull("AUTOKEYNAME"));
    }

    public void action() throws MroException
    {
        // an upper- or lower-case field keeps its default in its case
        String type = getJpo().getString("FIELDTYPE");
        // For example, type UPPER and input "abc" gives "ABC", while any other type keeps the
        // value as it was entered.
        String value = "UPPER".equals(type) ? getValue().toUpperCase() : "LOWER".equals(type) ? getValue().toLowerCase() : getValue();
        if (!value.equals(getValue()))
        {
            getJpo().setValue("DEFAULTVALUE", value, GWConstant.P_NOACTION);
        }
    }

    public void validate() throws MroException
    {
        // a value of the field's type and length
        String type = getJpo().getString("FIELDTYPE");
        try
        {
            MroType.createMroType(getUserServer().getLocale(), getUserServer().getTimeZone(), MroTypeFormat.getMroTypeAsInt(type),
                getJpo().getInt("SCALE"), getJpo().getInt("LENGTH")).setValue(getValue());
        }
        catch (MroException | RuntimeException e)
        {
            // Any parse failure, whether checked or runtime, becomes a single baddefault message
            // that names the value and the type.
            throw new MroException("dbconfig", "baddefault", new Object[] { getValue(), type });
        }
    }


    public boolean isMigrating()
	{
        return false;
    }
}

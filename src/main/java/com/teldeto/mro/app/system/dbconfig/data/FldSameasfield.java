package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“相同字段”-“关联表字段”-SAMEASFIELD-实际字段
 * 
 */
public class FldSameasfield extends JpoField
{

    public void init() throws MroException
    {
        // the fields of the same-as table to choose from; the field it is the same as gives the type
        setListObject("SYS_ATTRIBUTES");
        setListWhere("TABLENAME = :SAMEASTABLE");
        if (!isNull())
        {
            getJpo().setFieldFlag(new String[] { "FIELDTYPE", "LENGTH", "SCALE" }, GWConstant.S_READONLY, true);
        }
    }

    public void action() throws MroException
    {
        // the field takes the type, length, scale and domain of the one it is the same as
        IJpo same = source();
        if (same != null)
        {
            for (String name : new String[] { "FIELDTYPE", "LENGTH", "SCALE", "DOMAINID" })
            {
                getJpo().setValue(name, same.getString(name), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            getJpo().setFieldFlag(new String[] { "FIELDTYPE", "LENGTH", "SCALE" }, GWConstant.S_READONLY, true);
        }
        else
        {
            getField("FIELDTYPE").setReadonly(false);
            getField("LENGTH").init();
            getField("SCALE").init();
        }
    }

    public void validate() throws MroException
    {

        
        if (!isNull() && source() == null)
        {
            throw new MroException("dbconfig", "nofield", new Object[] { getValue(), getJpo().getString("SAMEASTABLE") });
        }
    }


 

	/**
	 * Always returns false for this field.
	 */
	public boolean isMigrating()
	{
		return false;
	}

    /** The configuration of the field this one is the same as. */
    private IJpo source() throws MroException
    {
        return SysTableCfgSet.rows(getJpo(), "SYS_FIELDCFG", "OBJECTNAME", getJpo().getString("SAMEASTABLE"), "FIELDNAME", getValue()).getJpo(0);
    }
}

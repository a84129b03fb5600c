/*
 * Manages the same-as table of a field. The same-as field stays locked while no table is named.
 * Each change clears that field and reruns its action. Validation requires a SYS_TABLECFG record
 * for the named table.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“相同表”-“关联表字段”-SAMEASTABLE-实际字段
 * 
 */
public class FldSameastable extends JpoField
{

    public void init() throws MroException
    {    
        initReadable();
    }

    public void action() throws MroException
    {
        // another table, another field of it
        getJpo().setValueNull("SAMEASFIELD", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        // Running the cleared field's action lets FldSameasfield reset the locks on type, length
        // and scale.
        getField("SAMEASFIELD").action();
        initReadable();
    }

    public void validate() throws MroException
    {
        if (!isNull() && SysTableCfgSet.rows(getJpo(), "SYS_TABLECFG", "OBJECTNAME", getValue()).getJpo(0) == null)
        {
            throw new MroException("dbconfig", "notable", new Object[] { getValue() });
        }
    }
    public void initReadable() throws MroException
    {
        // the field is chosen once the table is
        getField("SAMEASFIELD").setReadonly(isNull());
    }

	public boolean isSameByOther() throws MroException
	{
		return false;
	}

	/**
	 * 是否迁移执行
	 */
	public boolean isMigrating()
    {
		return false;
    }
}

/*
 * Keeps the linked field locked until a linked table is named. On each change it requires a
 * SYS_TABLECFG record with that name, then clears and unlocks the linked field.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“关联表”-ENTITY-实际字段类别
 * 
 */
public class FldLinkedTable extends JpoField
{
	public void init() throws MroException
	{
		// the linked field is chosen once the table is
		getField("LINKEDFIELD").setReadonly(isNull());
	}

	public void action() throws MroException
	{
		if (SysTableCfgSet.rows(getJpo(), "SYS_TABLECFG", "OBJECTNAME", getValue()).getJpo(0) == null)
		{
			throw new MroException("dbconfig", "notable", new Object[] { getValue() });
		}
		// A field chosen from the previous table no longer fits, so it is cleared.
		getJpo().setValueNull("LINKEDFIELD", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		getField("LINKEDFIELD").setReadonly(false);
	}
}

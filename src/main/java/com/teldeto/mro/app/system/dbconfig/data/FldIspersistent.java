package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段是否实表属性JpoField
 * 
 */
public class FldIspersistent extends JpoField {
	public void action() throws MroException {
		// a field that is no column is not required by the database
		if (!getBooleanValue()) {
			getJpo().setValue("ISREQUIRED", false, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
	}

	/**
	 * 是否迁移执行
	 */
	public boolean isMigrating() {
		return false;
	}
}

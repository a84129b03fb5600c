package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段是否实表属性JpoField
 * 
 */
public class FldIspersistent extends JpoField {
	public void action() throws MroException {
	}

	/**
	 * 是否迁移执行
	 */
	public boolean isMigrating() {
		return false;
	}
}

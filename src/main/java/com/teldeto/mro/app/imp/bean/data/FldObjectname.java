package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;

/**
 * 字段: 对象名称
 */
public class FldObjectname extends JpoField {

	/**
	 * Refuses an object that the metadata does not hold.
	 */
	@Override
	public void validate() throws MroException {

		if (MroServer.getMroServer().getTableInfo(getValue()) == null) {
			throw new MroException("imp", "noobject", new Object[] { getValue() });
		}
	}

	/**
	 * The attributes of the object the interface had before no longer fit: they go.
	 */
	@Override
	public void action() throws MroException {
		getJpo().getJpoSet("IMPDATA").deleteAll();
	}
}

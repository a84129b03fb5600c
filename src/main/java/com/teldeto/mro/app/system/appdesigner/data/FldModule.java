package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldModule extends JpoField {
	/**
	 * The modules of the menu (the field's lookup map), in their order.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		IJpoSet modules = super.getList();
		modules.setOrderBy("POSITION, MODULE");
		return modules;
	}
}

package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * The main table: a saved application keeps its own, a new one takes one of the tables (its lookup
 * map), and its key field is then chosen anew.
 */
public class FldMaintbname extends JpoField {
	@Override
	public void init() throws MroException {
		setReadonly(!getJpo().isNew());
	}

	@Override
	public void action() throws MroException {

		getJpo().setValueNull("KEYATTRIBUTE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}

	@Override
	public IJpoSet getList() throws MroException {
		IJpoSet tables = super.getList();
		tables.setUserWhere("ISPERSISTENT = 1");
		tables.setOrderBy("OBJECTNAME");
		return tables;
	}
}

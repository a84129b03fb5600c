/*
 * Lets the key field be chosen, in name order, from the fields of the record's main table, and
 * lets it be set only while the record is new.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldKeyattribute extends JpoField {

	@Override
	public void init() throws MroException {
		setListObject("SYS_ATTRIBUTES");
		setListWhere("TABLENAME = :MAINTBNAME");
		setReadonly(!getJpo().isNew());
	}

	/**
	 * The fields of the main table, as init names them.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		IJpoSet fields = super.getList();
		fields.setOrderBy("FIELDNAME");
		return fields;
	}
}

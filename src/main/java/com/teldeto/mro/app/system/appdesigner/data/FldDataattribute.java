package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.MroServer;

/**
 * The field a control shows: a field of the table of the control's data (MBONAME).
 */
public class FldDataattribute extends JpoField {
	@Override
	public void init() throws MroException {

		setListObject("SYS_ATTRIBUTES");
		setListWhere("TABLENAME = :MBONAME");
	}

	@Override
	public void validate() throws MroException {
		MroTable table = MroServer.getMroServer().getTableInfo(getJpo().getString("MBONAME"));
		if (table == null || table.getField(getValue()) == null) {
			throw new MroException("system", "nofield", new Object[] { getValue(), getJpo().getString("MBONAME") });
		}
	}

	@Override
	protected void validateList() throws MroException {
		// validate reads the table's fields, the list only offers them
	}

	/**
	 * The fields of the table, by name.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		IJpoSet fields = super.getList();
		fields.setOrderBy("FIELDNAME");
		return fields;
	}
}

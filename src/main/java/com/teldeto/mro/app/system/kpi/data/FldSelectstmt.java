package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldSelectstmt extends JpoField{
	/**
	 * A select statement that gives numbers, run to check it.
	 */
	@Override
	public void validate() throws MroException {
		if (!isNull()) {
			KpiMain.points(getValue());
		}
	}
}

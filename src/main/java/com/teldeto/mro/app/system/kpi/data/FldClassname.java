/*
 * Field naming a KPI class, checked by loading it and asking for its points.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldClassname extends JpoField {
	/**
	 * A class of BaseKpi instead of the statement.
	 */
	@Override
	public void action() throws MroException {
		if (!isNull()) {
			getJpo().setValueNull("SELECTSTMT");
		}
	}
	@Override
	public void validate() throws MroException {
		if (!isNull()) {
			// kpiClass raises badclass when the class cannot be loaded, created or cast to
			// BaseKpi.
			KpiMain.kpiClass(getValue()).getPointValue();
		}
	}
}

package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FidUnit extends JpoField {
	/**
	 * A KPI in percent (unit %) keeps its target and caution band between 0 and 100.
	 */
	@Override
	public void validate() throws MroException {
		IJpo kpi = getJpo();
		for (String field : "%".equals(getValue()) ? new String[] { "TARGET", "CAUTIONMIN", "CAUTIONMAX" } : new String[0]) {
			if (!kpi.isNull(field) && (kpi.getDouble(field) < 0 || kpi.getDouble(field) > 100)) {
				throw new MroException("kpi", "percent");
			}
		}
	}
}

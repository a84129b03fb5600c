/*
 * Field linking a KPI to another; its pick list is the KPIMAIN records, matched by KPINAME, except
 * the one being edited.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLinkToKpi extends JpoField {
	@Override
	public IJpoSet getList() throws MroException {
		if (getJpo() != null) {
			IJpoSet kpis = getJpo().getUserServer().getJpoSet("KPIMAIN");
			// Filtered by name, so the KPI is not offered as its own link.
			kpis.addUserFilter("KPINAME", "!=" + getJpo().getString("KPINAME"));
			return kpis;
		}
		return null;
	}

	/** A KPI of the list is named by its KPINAME. */
	@Override
	public String getListKey(IJpoSet list) {
		return "KPINAME";
	}
}

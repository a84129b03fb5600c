/*
 * Set of KPIs; each record it creates is a KpiMain.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.jpo.JpoSet;

public class KpiMainSet extends JpoSet{
	public KpiMainSet() {
	}
	
	@Override
	public KpiMain getJpoInstance() {
		return new KpiMain();
	}
}

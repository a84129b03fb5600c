/*
 * Contract of KPI classes; KpiMain reads getPointValue as comma-separated numbers.
 */
package com.teldeto.mro.app.system.kpi.data;

public interface BaseKpi {
	public String getValue();
	public String getEvent();
	public String getPointValue();
}

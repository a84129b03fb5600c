/*
 * Example KPI class that KpiMain loads by name; getPointValue counts users per status as
 * comma-separated numbers.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.JpoSet;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An example KPI class: only getPointValue gives values.
 */
public class TestBean implements BaseKpi{
    public TestBean() {
    }

	@Override
	public String getValue() {
		return "";
	}

	@Override
	public String getEvent() {
		return "";
	}

	@Override
	public String getPointValue() {
		// An example: the number of users of each status.
		try {
			List<String> points = new ArrayList<String>();
			// One count per STATUS in status order, taken from each row's first column, e.g.
			// counts 3 and 7 give "3,7".
			for (Map<String, Object> row : DBManager.getDBManager().executeQuery((JpoSet) null, "select count(*) from SYS_USER group by STATUS order by STATUS")) {
				points.add(String.valueOf(row.values().iterator().next()));
			}
			return String.join(",", points);
		} catch (SQLException | MroException e) {
			e.printStackTrace();
		}
		// A failed query is printed and gives "", which KpiMain then refuses as not a number.
		return "";
	}
    
}

package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.util.GWConstant;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KpiMain extends Jpo {
    public KpiMain() {
    }

	@Override
	public IJpo duplicate(long revision) throws MroException {
		// the copy is named anew and computed when saved
		IJpo copy = super.duplicate(revision);
		copy.setValueNull("KPINAME", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		copy.setValueNull("KPIVALUE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		copy.setValueNull("LASTKPIDATE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		return copy;
	}
	@Override
	public void init() throws MroException {
		setFieldFlag("KPIVALUE", GWConstant.S_READONLY, true);
		setFieldFlag("LASTKPIDATE", GWConstant.S_READONLY, true);
	}
	@Override
	public void beforeSave() throws MroException {
		// Saving computes the KPI.
		setValue("KPIVALUE", computeValue(), GWConstant.P_NOACCESSCHECK);
		setValue("LASTKPIDATE", new Date(), GWConstant.P_NOACCESSCHECK);
	}

	/** The KPI's value: the first of its points. */
	public String computeValue() throws MroException {
		return String.valueOf(points().get(0)).replaceAll("\\.0$", "");
	}

	/** The values of its class (BaseKpi.getPointValue, comma-separated), else of its statement's rows (their first column). */
	public List<Double> points() throws MroException {
		return isNull("CLASSNAME") ? points(getString("SELECTSTMT")) : points(kpiClass(getString("CLASSNAME")).getPointValue().split(","));
	}

	/** The first column of each row that a select statement gives; refused unless it gives numbers. */
	public static List<Double> points(String stmt) throws MroException {
		try {
			if (stmt == null || !stmt.trim().toLowerCase().startsWith("select ")) {
				throw new SQLException("not a select statement");
			}
			List<String> values = new ArrayList<String>();
			for (Map<String, Object> row : DBManager.getDBManager().executeQuery((JpoSet) null, stmt)) {
				values.add(String.valueOf(row.values().iterator().next()));
			}
			return points(values.toArray(new String[0]));
		} catch (SQLException | MroException e) {
			throw new MroException("kpi", "badselect", new String[] { stmt, e.getMessage() });
		}
	}

	private static List<Double> points(String[] values) throws MroException {
		List<Double> points = new ArrayList<Double>();
		try {
			for (String value : values) {
				points.add(Double.valueOf(value.trim()));
			}
		} catch (NumberFormatException e) {
			throw new MroException("kpi", "novalue", new String[] { e.getMessage() });
		}
		if (points.isEmpty()) {
			throw new MroException("kpi", "novalue", new String[] { "" });
		}
		return points;
	}

	/** An instance of the BaseKpi class of that name. */
	public static BaseKpi kpiClass(String className) throws MroException {
		try {
			return (BaseKpi) Class.forName(className).newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new MroException("kpi", "badclass", new String[] { className });
		}
	}
}

package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldValuesOrder extends JpoField{
	/**
	 * Where higher values are better (asc) the caution band lies at or below the target, where lower
	 * ones are (desc) at or above it.
	 */
	@Override
	public void validate() throws MroException {
		IJpo kpi = getJpo();
		boolean desc = "desc".equals(getValue());
		String band = desc ? "CAUTIONMIN" : "CAUTIONMAX";
		if (!kpi.isNull("TARGET") && !kpi.isNull(band) && (desc ? kpi.getDouble(band) < kpi.getDouble("TARGET") : kpi.getDouble(band) > kpi.getDouble("TARGET"))) {
			throw new MroException("kpi", "order");
		}
	}
}

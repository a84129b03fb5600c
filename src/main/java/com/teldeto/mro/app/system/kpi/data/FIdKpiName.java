/*
 * Field of the KPI name; validate raises exists, with the value, when isInputValueRepeat reports
 * it as already used.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FIdKpiName extends JpoField {
	/**
	 * Refuses a name another KPI has.
	 */
	@Override
	public void validate() throws MroException {
		if (isInputValueRepeat()) {
			throw new MroException("kpi", "exists", new Object[] { getValue() });
		}
	}
}

/*
 * Field whose validation checks the KPI's two caution bounds against each other.
 */
package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldCompareValue extends JpoField{

	/**
	 * The caution band runs from CAUTIONMIN up to CAUTIONMAX.
	 */
	@Override
	public void validate() throws MroException {
		IJpo kpi = getJpo();
		// An empty bound skips the check; equal bounds such as 5 and 5 pass, while 6 and 5 raise
		// caution.
		if (!kpi.isNull("CAUTIONMIN") && !kpi.isNull("CAUTIONMAX") && kpi.getDouble("CAUTIONMIN") > kpi.getDouble("CAUTIONMAX")) {
			throw new MroException("kpi", "caution");
		}
	}
}

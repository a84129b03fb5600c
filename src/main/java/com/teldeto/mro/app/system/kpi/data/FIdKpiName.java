package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FIdKpiName extends JpoField {
	/**
	 * Empty, so every name passes.
	 */
	@Override
	public void validate() throws MroException {
	}
}

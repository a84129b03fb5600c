package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldClassname extends JpoField {
	/**
	 * Both overrides have empty bodies.
	 */
	@Override
	public void action() throws MroException {
	}
	@Override
	public void validate() throws MroException {
	}
}

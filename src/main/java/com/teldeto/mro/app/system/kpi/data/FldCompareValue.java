package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldCompareValue extends JpoField{

	/**
	 * Empty, so every compare value passes.
	 */
	@Override
	public void validate() throws MroException {
	}
}

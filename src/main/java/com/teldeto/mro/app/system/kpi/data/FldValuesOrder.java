package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldValuesOrder extends JpoField{
	/**
	 * Empty, so any order value passes.
	 */
	@Override
	public void validate() throws MroException {
	}
}

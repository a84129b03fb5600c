package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldHeightWidth extends JpoField {

	/**
	 * Empty override: any entered value passes, with no range check applied.
	 */
	@Override
	public void validate() throws MroException {

	}
}

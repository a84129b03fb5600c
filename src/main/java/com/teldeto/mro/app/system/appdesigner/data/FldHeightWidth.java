package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldHeightWidth extends JpoField {

	/**
	 * A size: a number of pixels, or of per cent followed by %.
	 */
	@Override
	public void validate() throws MroException {

		if (!getValue().matches("[0-9]+(px|%)?")) {
			throw new MroException("appdesigner", "badsize", new Object[] { getValue() });
		}
	}
}

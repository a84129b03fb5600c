package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldKeyValue extends JpoField {
	
	/**
	 * Empty override: every entered value is accepted without the inherited check.
	 */
	@Override
	public void validate() throws MroException {
	}
}

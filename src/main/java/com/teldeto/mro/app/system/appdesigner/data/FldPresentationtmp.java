package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldPresentationtmp extends JpoField {

	/**
	 * Empty override: any value is accepted without the inherited validation.
	 */
	@Override
	public void validate() throws MroException {

	}

}

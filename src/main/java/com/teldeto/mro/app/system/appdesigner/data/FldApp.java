package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldApp extends JpoField {

	/**
	 * Empty override: any value passes, and the inherited check never runs.
	 */
	@Override
	public void validate() throws MroException {

	}
}

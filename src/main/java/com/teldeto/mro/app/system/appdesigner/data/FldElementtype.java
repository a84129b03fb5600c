package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Both overrides are empty, so changes trigger nothing and always validate.
 */
public class FldElementtype extends JpoField {

	@Override
	public void action() throws MroException {

	}

	@Override
	public void validate() throws MroException {
	}
}

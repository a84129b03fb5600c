package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldKeyattribute extends JpoField {

	@Override
	public void init() throws MroException {
	}

	/**
	 * Returns null rather than a set, so no lookup list exists.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}

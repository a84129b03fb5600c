package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldDataattribute extends JpoField {
	@Override
	public void init() throws MroException {

	}

	@Override
	public void validate() throws MroException {
	}

	@Override
	protected void validateList() throws MroException {
	}

	/**
	 * Returns null, so no value list is offered; callers must handle null.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}

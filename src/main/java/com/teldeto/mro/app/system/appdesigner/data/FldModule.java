package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldModule extends JpoField {
	/**
	 * Returns null, so callers get no lookup set for this field.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}

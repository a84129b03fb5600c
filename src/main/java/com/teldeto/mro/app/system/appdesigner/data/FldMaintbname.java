package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * init and action do nothing, and getList returns null for every record.
 */
public class FldMaintbname extends JpoField {
	@Override
	public void init() throws MroException {
	}

	@Override
	public void action() throws MroException {

	}

	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}

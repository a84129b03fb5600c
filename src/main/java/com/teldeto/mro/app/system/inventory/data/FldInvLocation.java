package com.teldeto.mro.app.system.inventory.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for an inventory location.
 */
public class FldInvLocation extends JpoField {

	@Override
	public void init() throws MroException {
	}

	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}

	@Override
	public void validateList() throws MroException {
	}
}

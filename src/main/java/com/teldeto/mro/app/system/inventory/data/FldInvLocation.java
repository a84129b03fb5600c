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
		// the storerooms of the site
		setListObject("LOCATIONS");
		setListWhere("TYPE = 'STOREROOM' and SITEID = :SITEID");
	}

	@Override
	public IJpoSet getList() throws MroException {
		return super.getList();
	}

	@Override
	public void validateList() throws MroException {
		super.validateList();
	}
}

package com.teldeto.mro.app.system.inventory.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for an inventory location.
 */
public class FldInvLocation extends JpoField {

	@Override
	public void init() throws MroException {
		// the storerooms of the site
		setListObject("LOCATIONS");
		setListWhere("TYPE = 'STOREROOM' and SITEID = :SITEID");
		// a new row of the Inventory application takes the user's site, as the item page's table gives it
		if (getJpo().isNull("SITEID")) {
			getJpo().setValue("SITEID", getUserServer().getUserInfo().getDefaultSite(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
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

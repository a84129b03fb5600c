/*
 * Data bean of the item's inventory rows; each new row takes the default site of the session user.
 */
package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class ItemInventoryDataBean extends DataBean {

	public ItemInventoryDataBean() {

	}

	@Override
	public int addrow() throws MroException, IOException {
		// a row per storeroom of the user's site
		super.addrow();
		// Set without checks, actions or validation; FldInvLocation filters the row's storeroom
		// list by this SITEID.
		setValue("SITEID", getMroSession().getUserInfo().getDefaultSite(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		return 1;
	}
}

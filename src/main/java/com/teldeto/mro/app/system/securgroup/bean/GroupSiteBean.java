/*
 * Table bean for a group's site rows. initialize is overridden to do nothing, and adding a row
 * defers to DataBean's addrow and returns 0.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class GroupSiteBean extends DataBean {

	public GroupSiteBean() {
	}

	@Override
	public void initialize() throws MroException {
	}

	@Override
	public int addrow() throws MroException, IOException {

		super.addrow();
		return 0;
	}

}

package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for selecting groups.
 */
public class SelectGroupsBean  extends DataBean {

	/**
	 * The constructor
	 */
	public SelectGroupsBean() {
		// Delegates all setup to DataBean.
		super();
	}

	/**
	 * The initialize() method.
	 */
	@Override
	public void initialize() throws MroException {
		
	}

	/**
	 * Confirms the selected groups.
	 */
	public int okGroups() throws MroException, IOException {

		// Returns 0 and assigns no groups.
		return 0;
	}
}

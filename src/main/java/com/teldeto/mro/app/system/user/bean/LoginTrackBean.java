package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * Bean listing login tracking records.
 */
public class LoginTrackBean extends DataBean {

	/**
	 * The constructor
	 */
	public LoginTrackBean() {
		// Delegates all setup to DataBean.
		super();
	}

	/**
	 * Initialize the IJpoSet for this UI object.
	 */
	@Override
	public void initJpoSet() throws MroException {
			

		super.initJpoSet();
	}
}

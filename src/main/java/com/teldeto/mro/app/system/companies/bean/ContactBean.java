package com.teldeto.mro.app.system.companies.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * @Title: ContactBean.java
 */

public class ContactBean extends DataBean {
	
	/**
	 * Empty, so initializing this bean adds no setup of its own.
	 */
	@Override
	public void initialize() throws MroException {
	}
	@Override
	public int addrow() throws MroException, IOException {
		// Adding a contact row does nothing and returns 0.
		return 0;
	}
	
	@Override
	public int toggledeleterow() throws MroException, IOException {
		// Toggling deletion of a row does nothing and returns 0.
		return 0;
	}
   
}

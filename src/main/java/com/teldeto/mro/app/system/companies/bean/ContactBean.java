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
		// A new contact of the company.
		super.addrow();
		return 0;
	}
	
	@Override
	public int toggledeleterow() throws MroException, IOException {
		// Deletes the contact of the row, or keeps it again.
		super.toggledeleterow();
		return 0;
	}
   
}

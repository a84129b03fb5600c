package com.teldeto.mro.app.system.companies.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * @Title: CompanyChangeStatusBean.java
 */

public class CompanyChangeStatusBean extends DataBean {
	
	@Override
	public int execute() throws MroException, IOException {
		// Returns 0 without doing anything, so executing the status change has no effect here.
		return 0;
	}
	
	
	@Override
	public int dialogcancel() throws IOException, MroException {
		// Cancelling the dialog also does nothing and returns 0.
		return 0;
	}
}

/*
 * Dialog bean with no state of its own: OK saves through the bean's own save, and cancel leaves
 * the closing to DataBean.dialogcancel and discards that method's result.
 */
package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class UserGrpAssignBean extends DataBean {
	
  

	/**
	 * The constructor
	 */
	public UserGrpAssignBean() {
		super();
	}
	
	/**
	 * execute saves the assignment; both handlers return 0.
	 */
	@Override
	public int execute() throws MroException, IOException {
		
		save();
		return 0;
	}
	
	@Override
	public int dialogcancel() throws IOException, MroException {
		super.dialogcancel();
		return 0;
	}

	
	
	
}

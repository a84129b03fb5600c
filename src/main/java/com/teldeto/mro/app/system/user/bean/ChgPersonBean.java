package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing a person.
 */
public class ChgPersonBean extends DataBean {
	
	/**
	 * The constructor
	 */
	public ChgPersonBean() {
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
	 * Method executed when a update row state occurs and save row is pressed.
	 */
	@Override
	public synchronized int execute() throws MroException, IOException {
		
		// Returns event code 0 on every call.
		save();
		return 0;
	}

}

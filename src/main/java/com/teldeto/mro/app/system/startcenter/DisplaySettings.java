package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

/**
 * Dialog bean for start center display settings.
 */
public class DisplaySettings extends DataBean {

	/**
	 * The constructor
	 */
	public DisplaySettings() {
		// Delegates all setup to DataBean.
		super();
	}


	/**
	 * Method executed when a update row state occurs and save row is pressed.
	 */
	@Override
	public synchronized int execute() throws MroException, IOException {
		

		// Returns event code 0 on every call.
		return 0;
	}

	/**
	 * Returns null, so callers must not read data from the result without checking it.
	 */
	@Override
	public IJpoSet getJpoSet() {
		return null;
	}

}

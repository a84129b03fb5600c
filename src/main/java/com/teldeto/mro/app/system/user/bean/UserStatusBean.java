package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing user status.
 */
public class UserStatusBean extends DataBean {

	/**
	 * The constructor
	 */
	public UserStatusBean() {
		// Delegates all setup to DataBean.
		super();
	}

	/**
	 * Returns 0 and changes no status.
	 */
	@Override
	public int execute() throws MroException, IOException {
		
		return 0;
	}

	/**
	 * Initialize the IJpoSet for this UI object.
	 *
	 * @throws MroException Thrown if code error prevents 
     * setting up the Jpo set.
	 */
	@Override
	public void initJpoSet() throws MroException {
			

	}
	
	/**
	  * Cancel the dialog.
	  */
	 @Override
	 public int dialogcancel() throws IOException, MroException {
	 
		 // Cancel returns 0, the same code execute returns.
		 return 0;
	 }
}

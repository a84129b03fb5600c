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
	 * Saves the user with the status chosen; returns 0.
	 */
	@Override
	public int execute() throws MroException, IOException {
		
		save();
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
			

		super.initJpoSet();
	}
	
	/**
	  * Cancel the dialog.
	  */
	 @Override
	 public int dialogcancel() throws IOException, MroException {
	 
		 // Cancel rolls the status back and returns 0, the same code execute returns.
	 	getJpo().getField("STATUS").rollback();
	 	super.dialogcancel();
		 return 0;
	 }
}

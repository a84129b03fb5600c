package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Password-setting dialog bean.
 */
public class SetPasswrodBean extends DataBean {

	/**
	 * The constructor
	 */
	public SetPasswrodBean() {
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
		
		// Returns 0 and changes no password.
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
	/**the active action for this bean*/
	public int genpswd() throws MroException, IOException {
		

		// Returns 0; no password is generated.
		return 0;
	}
	
	/**the active action for this bean*/
	public int cancelpwnew() throws MroException, IOException {
		
		// Cancel returns 0, the same code as the other actions in this bean.
		return 0;
	
	}

	
	
}

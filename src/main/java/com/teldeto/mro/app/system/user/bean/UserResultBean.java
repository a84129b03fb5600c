package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;

/**
 *<p/>
 * This is the extended class from ResultsBean ,which can be used to implement the
 * business requirements.
 * 
 * @see : ResultsBean
 */

public class UserResultBean extends ResultsBean {
	
	
	/**
	 * The constructor
	 */
	public UserResultBean() {
		// Delegates all setup to ResultsBean.
		super();
				}
	
	
	/**
	 * Initialize this UI object.
	 *
	 * @throws MroException Thrown if code error prevents 
     * setting up the Jpo set.
	 */
	@Override
	public void initialize() throws MroException {
			

	}


	
	
	
	
	

}

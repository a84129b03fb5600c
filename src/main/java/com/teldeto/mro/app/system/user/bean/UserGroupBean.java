package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Bean for a user's group rows.
 */
public class UserGroupBean extends DataBean {
    
    
	/**
	 * The constructor
	 */
	public UserGroupBean() {
		// Delegates all setup to DataBean.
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

	
    /**
	 * Add a new row.
	 * @return Integer event type.
	 */
	@Override
	public int addrow() throws MroException, IOException {
		
		// A new group row of the user.
		super.addrow();
		return 0;
	}
	
	/**
	 * Callback when the add/edit row is confirmed.
	 */
	@Override
	public  void addEditRowCallBackOk() throws IOException, MroException {

	}

}

package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for user security controls.
 */
public class UserSecControlBean extends DataBean {

	/**
	 * The constructor
	 */
	public UserSecControlBean() {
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
     * Builds no Jpo set.
     */
    @Override
    public void buildJpoSet() throws MroException{
    
    }
   
    /**
     * Returns 0 and saves nothing.
     */
    public int savedialog() throws MroException, IOException {
    	
    	return 0;
    }
	
	
}

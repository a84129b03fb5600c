package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IVirtualJpoSet;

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
     * Builds the record of the security controls.
     */
    @Override
    public void buildJpoSet() throws MroException{
    
        super.buildJpoSet();
        ((IVirtualJpoSet) jpoSet).setup();
        setCurrentRow(0);
    }
   
    /**
     * Saves the controls and closes the dialog; returns 0.
     */
    public int savedialog() throws MroException, IOException {
    	
        ((IVirtualJpoSet) jpoSet).execute();
        dialogclose();
    	return 0;
    }
	
	
}

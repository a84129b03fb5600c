package com.teldeto.mro.app.system.storeroom.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 *<p/>
 * This is the extended class from AppBean ,which can be used to implement the
 * business requirements.
 * 
 * @see : AppBean
 */
public class StoreroomAppBean extends AppBean {
	/**
	 * The Constructor.
	 */
	
	
	public StoreroomAppBean(){
		// Delegates all setup to AppBean.
		super();
	}
	
	
	/**
	 * Method executes when an insert row button is pressed and a new 
	 * record is created.
	 *
	 * @return Integer value describe application event sequence to follow.
	 */
	@Override
	public int INSERT() throws IOException, MroException {
		
		
		
		// a new location of the storeroom kind
		super.INSERT();
		getJpo().setValue("TYPE", "STOREROOM");
		return 1;
		
	}	
	
	
	
	
	
	
}

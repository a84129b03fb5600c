package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.rmi.RemoteException;

public class ModifyTemplates extends DataBean {

	/**
	 * The constructor
	 */
	public ModifyTemplates() {
		// Delegates all setup to DataBean.
		super();
			}

	

	/**
	 * Method executed when a table row is clicked.
	 */
	@Override
	public int selectrecord() throws MroException, RemoteException{
		
		// A row click returns event code 0.
		return 0;
	}

	/**
	 * Method to validate and execute before a row is deleted in one or
	 * all table rows.
	 */
	 public int deleterow() throws IOException, MroException {
		 // Deleting rows returns 0 and removes nothing.
		 return 0;
	 }
	
	 
}

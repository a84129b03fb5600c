package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.rmi.RemoteException;

/**
 * Dialog bean for changing start center display options.
 */
public class ModifyRSDisplay extends DataBean {

	/**
	 * The constructor
	 */
	public ModifyRSDisplay() {
		// Delegates all setup to DataBean.
		super();

	}


	/**
	 * Initialize this bean.
	 */
	@Override
	public void initialize() throws MroException {
		
	}

	/**
	 * Method executed when a update row state occurs and save row is pressed.
	 */
	@Override
	public synchronized int execute() throws MroException, RemoteException {
		
		// Returns event code 0 on every call.
		return 0;
	}

	/**
	 * buildJpoSet()
	 */
	@Override
	public void buildJpoSet()throws MroException{
		
	}

	
	/**
	 * Returns 0L, which callers cannot tell apart from an id of zero.
	 */
	public long currentStartCenterId() throws MroException, RemoteException {
		
		return 0L;
	}
}

package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.StartCenter;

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
		
		// Saves the settings; the start center is then built anew.
		jpoSet.save();
		mroSession.clearStartCenterCache(StartCenter.CACHE_KEY);
		return 1;
	}

	/**
	 * buildJpoSet()
	 */
	@Override
	public void buildJpoSet()throws MroException{
		jpoSet = mroSession.getUserServer().getJpoSet("SYS_LAYOUT");
		jpoSet.setUserWhere("SCCONFIGID = " + ((StartCenterAppBean) page.getAppBean()).getCurrentStartCenterUId() + " and LAYOUTID = '" + control.getProp("layoutid").replace("'", "''") + "'");
		
	}

	
	/**
	 * The id of the user's start center shown (SYS_SCCONFIG); 0 when none is.
	 */
	public long currentStartCenterId() throws MroException, RemoteException {
		
		String id = ((StartCenterAppBean) page.getAppBean()).getCurrentStartCenterUId();
		return id.length() == 0 ? 0L : Long.parseLong(id);
	}
}

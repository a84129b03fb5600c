package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.StartCenter;

import java.io.IOException;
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
		// the portlet whose link opened the dialog is the current one of the page's table as well
		if (parent != null) {
			parent.setCurrentRow(getCurrentRow());
		}
		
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

	/** Cancel drops what the dialog changed. */
	@Override
	public int dialogcancel() throws IOException, MroException {
		if (parent != null) {
			parent.resetAndFixPos();
		}
		return super.dialogcancel();
	}

	/**
	 * buildJpoSet()
	 */
	@Override
	public void buildJpoSet()throws MroException{
		if (parent != null) {
			// a dialog over the page's portlet settings (DisplaySettings): the portlet whose row opened it
			jpoSet = parent.getJpoSet();
			setCurrentRow(eventRow());
			return;
		}
		// over a portlet of the start center (its layoutid): its settings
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

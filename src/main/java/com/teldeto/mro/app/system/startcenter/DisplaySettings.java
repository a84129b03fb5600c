package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.app.system.sctemplate.data.SysLayoutSet;
import com.teldeto.mro.page.control.StartCenter;

import java.io.IOException;

/**
 * Dialog bean for start center display settings.
 */
public class DisplaySettings extends DataBean {

	/**
	 * The constructor
	 */
	public DisplaySettings() {
		// Delegates all setup to DataBean.
		super();
	}


	/**
	 * The portlets (SYS_LAYOUT rows) of the user's start center shown, in the order it shows them.
	 */
	@Override
	public void initJpoSet() throws MroException {
		jpoSet = mroSession.getUserServer().getJpoSet("SYS_LAYOUT");
		jpoSet.setUserWhere("SCCONFIGID = " + ((StartCenterAppBean) page.getAppBean()).getCurrentStartCenterUId());
		((SysLayoutSet) jpoSet).displayConfiguration();
	}

	/**
	 * Method executed when a update row state occurs and save row is pressed.
	 */
	@Override
	public synchronized int execute() throws MroException, IOException {
		

		// Saves the settings; the start center is then built anew.
		jpoSet.save();
		mroSession.clearStartCenterCache(StartCenter.CACHE_KEY);
		return 1;
	}

	/**
	 * The portlets of the user's start center; null before setupBean.
	 */
	@Override
	public IJpoSet getJpoSet() {
		return jpoSet;
	}

}

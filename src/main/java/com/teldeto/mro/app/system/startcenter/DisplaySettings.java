package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.session.MroSession;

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
	 * Over the start center's page: the portlets (SYS_LAYOUT rows) of the user's start center, in
	 * column and row order.
	 */
	@Override
	public void setupBean(MroSession session, ClientPage clientPage, PageSrcControl srcControl) throws MroException {
		super.setupBean(session, clientPage, srcControl);
		jpoSet = session.getUserServer().getJpoSet("SYS_LAYOUT");
		jpoSet.setUserWhere("SCCONFIGID = " + ((StartCenterAppBean) clientPage.getAppBean()).getCurrentStartCenterUId());
		jpoSet.setOrderBy("COLUMNNUM, ROWNUM");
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

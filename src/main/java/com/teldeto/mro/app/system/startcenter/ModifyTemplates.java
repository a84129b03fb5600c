package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.app.system.sctemplate.data.SysSCConfig;
import com.teldeto.mro.app.system.sctemplate.data.SysSCConfigSet;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.StartCenter;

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
		// the start center picked is the one shown from now on
		SysSCConfig config = (SysSCConfig) getJpo(eventRow());
		if (config == null) {
			return 0;
		}
		config.setValue("ISDEFAULT", true);
		config.validateDefault();
		jpoSet.save();
		getMroSession().clearStartCenterCache(StartCenter.CACHE_KEY);
		getAppBean().initialize();
		getDataBean("portlets").buildJpoSet();
		return 1;
	}

	/**
	 * The user's start centers: one for each template of the user's groups (StartCenterLoader).
	 */
	@Override
	public void initJpoSet() throws MroException {
		super.initJpoSet();
		((SysSCConfigSet) jpoSet).getUserStartCenters();
	}

	/**
	 * Method to validate and execute before a row is deleted in one or
	 * all table rows.
	 */
	 public int deleterow() throws IOException, MroException {
		 delete(eventRow());
		 save();
		 return 1;
	 }
	
	 
}

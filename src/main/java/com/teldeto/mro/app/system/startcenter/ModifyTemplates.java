package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.app.system.sctemplate.data.StartCenterLoader;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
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
		IJpo template = getJpo(eventRow());
		Object[] configs = new StartCenterLoader(getMroSession().getUserServer()).getStartCenters();
		if (template == null || configs.length == 0) {
			return 0;
		}
		IJpo config = (IJpo) configs[0];
		// A start center of the user that has the template already becomes the default instead.
		IJpo other = config.getThisJpoSet().getJpoByValue("SCTEMPLATEID", template.getString("SCTEMPLATEID"));
		if (other != null) {
			config.setValue("ISDEFAULT", false);
			other.setValue("ISDEFAULT", true);
		} else {
			config.setValue("SCTEMPLATEID", template.getString("SCTEMPLATEID"));
			config.setValue("DESCRIPTION", template.getString("DESCRIPTION"));
		}
		config.getThisJpoSet().save();
		getMroSession().clearStartCenterCache(StartCenter.CACHE_KEY);
		return 1;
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

package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.app.system.user.data.SysUser;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Dialog bean for selecting groups.
 */
public class SelectGroupsBean  extends DataBean {

	/**
	 * The constructor
	 */
	public SelectGroupsBean() {
		// Delegates all setup to DataBean.
		super();
	}

	/**
	 * The initialize() method.
	 */
	@Override
	public void initialize() throws MroException {
		
	}

	@Override
	public void initJpoSet() throws MroException {
		// the groups the user is not in yet (NEWGROUPS binds its ID), not kept by the user, which would delete them with it
		Jpo user = (Jpo) getAppBean().getJpo();
		jpoSet = user == null ? null : user.getJpoSet("NEWGROUPS");
		if (user != null) {
			user.removeSubSet("NEWGROUPS");
		}
	}

	/**
	 * Confirms the selected groups.
	 */
	public int okGroups() throws MroException, IOException {

		// Adds the user to the group of the clicked row.
		IJpo group = getJpo(eventRow());
		SysUser user = (SysUser) getAppBean().getJpo();
		if (group != null && user != null) {
		    user.authorizeGroups(user.getJpoSet("GROUPUSER"), user.getString("USERID"), group.getString("GROUPNAME"));
		    getAppBean().reloadPage();
		}
		return 0;
	}
}

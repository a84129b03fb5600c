package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import com.teldeto.mro.app.system.securgroup.data.SysGroup;
import com.teldeto.mro.jpo.IJpo;

public class SelectUsersBean extends DataBean {
    public SelectUsersBean() {
    }

    @Override
	public void initialize()
            throws MroException {

    }

	public int okUsers()
            throws MroException, IOException {

		// adds the user of the clicked row to the group
		IJpo user = getJpo(eventRow());
		SysGroup group = (SysGroup) getAppBean().getJpo();
		if (user != null && group != null) {
		    authorizeUsers(group.getJpoSet("GROUPUSER"), jpoSet);
		    getAppBean().reloadPage();
		}
        return 0;
    }

    public void authorizeUsers(IJpoSet ijposet, IJpoSet ijposet1)
            throws MroException {

        ((SysGroup) getAppBean().getJpo()).authorizeUsers(ijposet, getJpo(eventRow()).getString("USERID"));
    }

	public IJpoSet buildNativeMboSet()
            throws MroException {

        return null;
    }
}

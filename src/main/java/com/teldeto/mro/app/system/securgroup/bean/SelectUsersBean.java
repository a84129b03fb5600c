package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import com.teldeto.mro.app.system.securgroup.data.SysGroup;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class SelectUsersBean extends DataBean {
    public SelectUsersBean() {
    }

    @Override
	public void initialize()
            throws MroException {

    }

    @Override
    public void initJpoSet() throws MroException {
        // The rows come from the current group's NEWUSERS, not from this bean's own query.
        jpoSet = buildNativeMboSet();
    }

	public int okUsers()
            throws MroException, IOException {

		// adds the user of the clicked row to the group
		IJpo user = getJpo(eventRow());
		// The cast needs the main row to be a SysGroup, which is what SysGroupSet creates.
		SysGroup group = (SysGroup) getAppBean().getJpo();
		// If there is no clicked user or no current group, nothing is added.
		if (user != null && group != null) {
		    authorizeUsers(group.getJpoSet("GROUPUSER"), jpoSet);
		    getAppBean().reloadPage();
		}
        return 0;
    }

    public void authorizeUsers(IJpoSet rows, IJpoSet users)
            throws MroException {

        ((SysGroup) getAppBean().getJpo()).authorizeUsers(rows, getJpo(eventRow()).getString("USERID"));
    }

	/** The users not yet in the group (NEWUSERS binds its name), read anew and not kept by the group, which would delete them with it. */
	public IJpoSet buildNativeMboSet()
            throws MroException {

        // Returns null when the app has no current group.
        IJpo group = getAppBean().getJpo();
        if (group != null) {
            IJpoSet users = group.getJpoSet("NEWUSERS");
            ((Jpo) group).removeSubSet("NEWUSERS");
            return users;
        }
        return null;
    }
}

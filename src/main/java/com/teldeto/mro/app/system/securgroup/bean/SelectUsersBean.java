package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

public class SelectUsersBean extends DataBean {
    public SelectUsersBean() {
    }

    @Override
	public void initialize()
            throws MroException {

    }

	public int okUsers()
            throws MroException, IOException {

        return 0;
    }

    public void authorizeUsers(IJpoSet ijposet, IJpoSet ijposet1)
            throws MroException {

    }

	public IJpoSet buildNativeMboSet()
            throws MroException {

        return null;
    }
}

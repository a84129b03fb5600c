/*
 * Row set of security groups, in which each row it creates is a SysGroup. The other methods return
 * fixed values: no cache class, not a lookup, and an empty admin site subselect.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

import java.util.HashSet;

/**
 * 安全组的JpoSet
 */

public class SysGroupSet extends JpoSet {

	public static long serialVersionUID = 5517426198534851990L;

	@Override
	public SysGroup getJpoInstance() {

		// SelectUsersBean casts the group row to SysGroup, so the instance must stay this type.
		return new SysGroup();
	}

	@Override
	public Class getCacheJpoClass() {

		return null;
	}

	public boolean isLookup() throws MroException {

		return false;
	}

	public String getAdminWhereSiteSubselect()
			throws MroException {

		return "";
	}

	public void setIsLookup(boolean flag) {
	}

	public HashSet<String> usersToUpdate;
	public boolean isLookup;
	public String adminWhereMain;
	public String adminWhereSiteSubselect;
	public boolean gotAdminWhere;

}

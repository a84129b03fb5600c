package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

import java.rmi.RemoteException;

/**
 * 安全组的Jpo
 */
public class SysGroup extends Jpo {

	public static long serialVersionUID = 7128996856649903838L;

	public SysGroup() {
	}

	@Override
	public void add() throws MroException {

	}

	@Override
	public void init() throws MroException {
	}

	@Override
	public void delete() throws MroException {

	}

	@Override
	public void delete(long l) throws MroException {

	}

	@Override
	public IJpo duplicate() throws MroException {

		return null;
	}

	public IJpo duplicate(String s) throws MroException, RemoteException {

		return null;
	}

	@Override
	public void undelete() throws MroException {

	}

	@Override
	public void validate() throws MroException {
	}

	public void canDelete() throws MroException {
	}

	public boolean isMroSysAdmin() throws MroException {

		return false;
	}

	public boolean isMroSecAdmin() throws MroException {

		return false;
	}

	public void authorizeUsers(IJpoSet ijposet, String s)
			throws MroException {
	}

	public boolean canMaintainUsers() throws MroException,
			RemoteException {

		return false;
	}

}

package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.jpo.StatusJpo;

/**
 * Service record with status, whose history and status list come from StatusJpo.
 */
public class AppServ extends StatusJpo implements IStatusJpo{

	@Override
	public void init() throws MroException {
		
	}

	@Override
	public void delete() throws MroException {
	}

	@Override
	public IJpo duplicate() throws MroException {
		// Returns null, so no copy is made.
		return null;
	}

	public IJpoSet getStatusHistorySet() throws MroException {
		// The history rows through the HISTORYSTATUS relation.
		return super.getStatusHistorySet();
	}

	public String getStatusListName() throws MroException {
		// The domain of the STATUS field.
		return super.getStatusListName();
	}

	public void setStatusInfo(IJpo statusInfo) throws MroException {
		
	}

}

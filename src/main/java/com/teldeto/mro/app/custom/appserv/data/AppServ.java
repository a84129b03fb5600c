package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.jpo.StatusJpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Service record with status, whose history and status list come from StatusJpo.
 */
public class AppServ extends StatusJpo implements IStatusJpo{

	static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

	@Override
	public void init() throws MroException {
		
		// a new request is ordered now; a closed one stays as it is
		if (isNew()) {
			setValue("ORDERSTIME", getUserServer().getDate(), NOCHECK);
			setValue("SITEID", getUserInfo().getDefaultSite(), NOCHECK);
			setValue("ORGID", getUserInfo().getDefaultOrg(), NOCHECK);
		}
		getField("APPSERVNUM").setReadonly(!isNew());
		getField("STATUS").setReadonly(true);
		setFlag(GWConstant.S_READONLY, "CLOSE".equals(getString("STATUS")));
	}

	@Override
	public void delete() throws MroException {
		// only a new request is deleted, and its assets and history with it
		if (!"NEW".equals(getString("STATUS"))) {
			throw new MroException("appserv", "nodelete", new Object[] { getString("APPSERVNUM") });
		}
		getJpoSet("ASSETS").count();
		getJpoSet("HISTORYSTATUS").count();
		super.delete();
	}

	@Override
	public IJpo duplicate() throws MroException {
		// A new request, numbered anew, with the same assets.
		IJpo copy = super.duplicate();
		copy.setValue("STATUS", "NEW", NOCHECK);
		copy.setValue("ORDERSTIME", getUserServer().getDate(), NOCHECK);
		IJpoSet assets = getJpoSet("ASSETS");
		for (int i = 0; assets.getJpo(i) != null; i++) {
			copy.getJpoSet("ASSETS").addJpo().setValue("ASSETNUM", assets.getJpo(i).getString("ASSETNUM"), NOCHECK);
		}
		return copy;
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
		
		super.setStatusInfo(statusInfo);
	}

}

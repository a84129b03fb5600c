package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.app.system.sigoption.data.FldSigOptionAuthorized;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldAppsPrivilege extends JpoField {

	/**
	 * Checked, the option is granted to every group that may open the application (has its READ).
	 */
	@Override
	public void action() throws MroException {

		IJpoSet readers = getUserServer().getJpoSet("SYS_APPAUTH");
		readers.addUserFilter("APP", "=" + getJpo().getString("APP"));
		readers.addUserFilter("OPTIONNAME", "=READ");
		IJpoSet grants = getJpo().getJpoSet("APPAUTH");
		for (int i = 0; getBooleanValue() && readers.getJpo(i) != null; i++) {
			IJpo grant = grants.getJpoByValue("GROUPNAME", readers.getJpo(i).getString("GROUPNAME"));
			if (grant == null) {
				grants.addJpo().setValue("GROUPNAME", readers.getJpo(i).getString("GROUPNAME"));
			} else if (grant.toBeDeleted()) {
				// a grant that Authorised has just marked deleted stays
				grant.undelete();
			}
		}
		getJpo().setValue("AUTHORIZED", ((FldSigOptionAuthorized) getJpo().getField("AUTHORIZED")).granted(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}
}

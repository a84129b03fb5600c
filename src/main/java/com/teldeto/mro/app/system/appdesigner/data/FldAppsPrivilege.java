package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldAppsPrivilege extends JpoField {

	/**
	 * Empty override: changing this field triggers no follow-up action at all.
	 */
	@Override
	public void action() throws MroException {

	}
}

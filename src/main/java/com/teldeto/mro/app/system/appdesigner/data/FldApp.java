/*
 * Checks an application name when it is validated: first its form, then that no other SYS_APP
 * record already has it.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldApp extends JpoField {

	/**
	 * An application's name: a letter, then letters, digits or _; no other application has it.
	 */
	@Override
	public void validate() throws MroException {

		// Only capital letters count, so "PUMP_2" passes while "pump" and "2PUMP" fail.
		if (!getValue().matches("[A-Z][A-Z0-9_]*")) {
			throw new MroException("appdesigner", "badname", new Object[] { getValue() });
		}
		IJpoSet apps = getUserServer().getJpoSet("SYS_APP");
		apps.addUserFilter("APP", "=" + getValue());
		IJpo other = apps.getJpo(0);
		// The record being edited can find itself, so only a match with a different id is a clash.
		if (other != null && other.getId() != getJpo().getId()) {
			throw new MroException("appdesigner", "exists", new Object[] { getValue() });
		}
	}
}

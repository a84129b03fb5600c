package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldKeyValue extends JpoField {
	
	/**
	 * The event of a toolbar or menu row of an application's: one of its options, so the groups it
	 * is granted to see the row.
	 */
	@Override
	public void validate() throws MroException {
		IJpo app = getJpo().getParent();
		if (app != null && getValue().length() > 0 && app.getJpoSet("SIGOPTION").getJpoByValue("OPTIONNAME", getValue()) == null) {
			throw new MroException("appdesigner", "nooption", new Object[] { getValue(), app.getString("APP") });
		}
	}
}

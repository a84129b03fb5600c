/*
 * Replaces the field's init with one that does nothing.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldApplink extends JpoField {

	@Override
	public void init() throws MroException {
	}

}

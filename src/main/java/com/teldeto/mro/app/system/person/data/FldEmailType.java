/*
 * Subclasses JpoField with only a constructor; all behavior is inherited.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldEmailType extends JpoField {
	public FldEmailType(Jpo owner) {
		super(owner);
	}

}

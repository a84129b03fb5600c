package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the inherited-from value; read-only.
 */
public class FldInheritedFrom extends JpoField {
	
	@Override
	public void init() throws MroException {
		setReadonly(true);
	}
}

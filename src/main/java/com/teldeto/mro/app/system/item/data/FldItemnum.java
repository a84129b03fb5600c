/*
 * Field of the item number; validate raises notunique, with the field title and value, when
 * isInputValueRepeat reports the value as already used.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * The item number, unique; init and action have empty bodies.
 */
public class FldItemnum extends JpoField {

	public FldItemnum() {

	}

	@Override
	public void init() throws MroException {

	}

	@Override
	public void action() throws MroException {
		
	}

	@Override
	public void validate() throws MroException {
		if (isInputValueRepeat()) {
			throw new MroException("asset", "notunique", new Object[] { getFieldInfo().getTitle(), getValue() });
		}
	}
}

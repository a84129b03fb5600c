package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

public class FldPresentationtmp extends JpoField {

	/**
	 * A page: well-formed XML, which the application cache can read.
	 */
	@Override
	public void validate() throws MroException {

		try {
			DocumentHelper.parseText(getValue());
		} catch (DocumentException e) {
			throw new MroException("system", "xmlerror", e);
		}
	}

}

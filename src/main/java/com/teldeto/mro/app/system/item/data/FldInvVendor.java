/*
 * Field of an item's vendor; its pick list holds only records of TYPE 'V' with STATUS 'ACTIVE'.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldInvVendor extends JpoField {

	@Override
	public void init() throws MroException {
		
	}

	/**
	 * The active vendors.
	 */
	@Override
	public IJpoSet getList() throws MroException {
		return getList("TYPE = 'V' and STATUS = 'ACTIVE'");
	}
}

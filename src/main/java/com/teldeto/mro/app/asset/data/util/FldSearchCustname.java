package com.teldeto.mro.app.asset.data.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the customer-name search field; its getList override supplies no list of its
 * own.
 */
public class FldSearchCustname extends JpoField {

	/* (non-Javadoc)
	 * 重写连动事件，公司名称
	 */
	public IJpoSet getList() throws MroException {		
		// Always returns null, so this field offers no selectable value list.
		return null;
	}

}

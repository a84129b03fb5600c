package com.teldeto.mro.app.asset.data.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the product-order-number search field; getList is overridden here.
 */
public class FldSearchProductorderno extends JpoField {
	/* (non-Javadoc)
	 * 重写连动事件
	 */
	public IJpoSet getList() throws MroException {		
		// Always returns null, so no value list is built for this field.
		return null;
	}
}

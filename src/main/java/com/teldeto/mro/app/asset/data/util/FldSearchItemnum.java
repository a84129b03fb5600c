package com.teldeto.mro.app.asset.data.util;

import com.teldeto.mro.app.asset.data.AssetSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the item-number search field; getList is overridden here.
 */
public class FldSearchItemnum extends JpoField {

	/* (non-Javadoc)
	 * 重写连动事件，物资编号
	 */
	public IJpoSet getList() throws MroException {		
		// The item numbers of the assets that the other search fields find; null when none has one.
		IJpoSet list = AssetSet.search(getUserServer().getJpoSet("ASSET"), getJpo(), getFieldName());
		if (!list.isEmpty()) {
			return list;
		}
		return null;
	}

}

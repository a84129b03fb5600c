package com.teldeto.mro.app.asset.data.util;

import com.teldeto.mro.app.asset.data.AssetSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.JpoSet;

/**
 * Field class for the customer-name search field; its getList override gives the assets' names, no list of its
 * own.
 */
public class FldSearchCustname extends JpoField {

	/* (non-Javadoc)
	 * 重写连动事件，公司名称
	 */
	public IJpoSet getList() throws MroException {		
		// The customer names of the assets that the other search fields find; null when none has one.
		IJpoSet list = AssetSet.search(getUserServer().getJpoSet("ASSET"), getJpo(), getFieldName());
		// one asset per name: the first of those found
		list.setUserWhere(list.getIdColName() + " in (select min(" + list.getIdColName() + ") from (" + ((JpoSet) list).getQuerySqlLocal(null)
			+ ") found group by " + getFieldName() + ")");
		if (!list.isEmpty()) {
			return list;
		}
		return null;
	}

}

package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the asset number; getList is overridden here.
 */
public class FldAssetnum extends JpoField{

	/**
	 *  添加 连动事件
	 */
	public IJpoSet getList() throws MroException {
		// The assets of the user's site, from the list the metadata names; null without one.
		IJpoSet assets = super.getList();
		if (assets != null) {
			assets.addUserFilter("SITEID", "=" + getUserServer().getUserInfo().getDefaultSite());
			return assets;
		}
		return null;
	}

}

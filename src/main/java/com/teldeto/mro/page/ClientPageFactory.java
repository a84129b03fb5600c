package com.teldeto.mro.page;

import com.teldeto.mro.system.session.MroSession;

/**
 * Factory whose accessor and creators all return null.
 */
public class ClientPageFactory {

	/**
	 * Returns null, so chaining a create call on it throws NullPointerException.
	 */
	public static ClientPageFactory getClientPageFactory() {
		return null;
	}

	/**
	 * No page is built; null is returned for every app name.
	 */
	public ClientPage createNewPage(String appName) {
		return null;
	}

	public ClientPage createNewPage(String appName, String connectionLabel) {
		return null;
	}

	/**
	 * The session is ignored; result is null.
	 */
	public ClientPage createGotoPage(String appName, MroSession session) {
		return null;
	}
}

package com.teldeto.mro.page;

import com.teldeto.mro.system.session.MroSession;


/**
 * Factory of the pages of applications.
 */
public class ClientPageFactory {

	private static final ClientPageFactory FACTORY = new ClientPageFactory();

	/**
	 * The factory.
	 */
	public static ClientPageFactory getClientPageFactory() {
	    return FACTORY;
	}

	/**
	 * The page of the application, built from its XML; null when the application has none.
	 */
	public ClientPage createNewPage(String appName) {
	    return createNewPage(appName, null);
	}

	public ClientPage createNewPage(String appName, String connectionLabel) {
	    return new ClientPage(appName, connectionLabel);
	}

	/**
	 * The page of the application in the session, built from its XML; null when it cannot be built.
	 */
	public ClientPage createGotoPage(String appName, MroSession session) {
	    ClientPage page = createNewPage(appName);
	    page.put("mroSession", session);
	    return page.initPage(appName, session.getRequest(), session.getResponse()) ? page : null;
	}
}

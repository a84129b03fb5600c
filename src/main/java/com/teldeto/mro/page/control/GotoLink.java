/*
 * A link control that switches the session to another application. gotoapp builds a changeapp
 * event carrying the app prop and the session id and hands it to the page manager, returning its
 * result.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.MroEvent;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class GotoLink extends PageControl{
	public GotoLink(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);

	}
	
	public GotoLink(ClientPage owner) {
		// Built from a fresh gotolink element that has no attributes.
		this(owner, DocumentHelper.createElement("gotolink"));
	}

	/** Opens the application of the app prop, as the changeapp request does. */
	public int gotoapp() throws MroException {
		return getPage().getMroSession().getMroClientPageMgr().handleChangeAppEvent(
			new MroEvent("changeapp", null, getPage().getMroSession().getMroSessionID(), "", null, null, getProp("app")));
	}
}

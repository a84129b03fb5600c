package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class GotoLink extends PageControl{
	public GotoLink(ClientPage owner, Element xmlNode) {

	}
	
	/**
	 * Builds the link without an XML node.
	 */
	public GotoLink(ClientPage owner) {
	}
}

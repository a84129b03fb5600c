/*
 * A page control for the client message area, built from its page XML node alone.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 客户端提示区
 */
public class ClientArea extends PageControl {

	public ClientArea(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}

}

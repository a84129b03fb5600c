package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 头部
 */
public class Header extends PageControl {


	/**
	 * Builds the header from its page XML node.
	 */
	public Header(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}

}

package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Title: 官网跳转h5页面的超链接
 * </p>
 */
public class WebReplayLink extends PageControl {

	/**
	 * A link without an XML node.
	 */
	public WebReplayLink(ClientPage page) {
		this(page, DocumentHelper.createElement("webreplaylink"));
	}

	/**
	 * A link of the url and label props (webreplaylink.ftl).
	 */
	public WebReplayLink(ClientPage page, Element xml) {
		super(page, xml);
	}


}

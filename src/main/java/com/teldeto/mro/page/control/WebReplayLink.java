package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * <p>
 * Title: 官网跳转h5页面的超链接
 * </p>
 */
public class WebReplayLink extends PageControl {

	/**
	 * The page argument is not stored.
	 */
	public WebReplayLink(ClientPage page) {
	}

	/**
	 * Neither page nor xml is stored here.
	 */
	public WebReplayLink(ClientPage page, Element xml) {
	}


}

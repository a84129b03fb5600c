package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 关于
 */
public class GwAbout extends PageControl {

    public GwAbout(ClientPage owner, Element xmlNode) {
    }

	/**
	 * Adds no template parameters.
	 */
	protected void generateFtlParams() {
		
	}
}

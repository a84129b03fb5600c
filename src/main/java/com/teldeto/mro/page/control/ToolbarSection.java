/*
 * Defines a toolbar section built from the page and a config element, adding no template
 * parameters of its own.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class ToolbarSection extends PageControl {

	public ToolbarSection(ClientPage page,Element elem) {
		super(page, elem);
	}

	@Override
	protected void generateFtlParams() {
	}


}

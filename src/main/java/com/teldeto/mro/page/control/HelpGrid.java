/*
 * A help icon control built from its XML node; it overrides initCtrlProps and generateFtlParams
 * with bodies that do nothing.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 帮助图标
 */
public class HelpGrid extends PageControl {

	public HelpGrid(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
	
	public void initCtrlProps(Element properties) {

	}
	
	public void generateFtlParams() {
	
	}
}

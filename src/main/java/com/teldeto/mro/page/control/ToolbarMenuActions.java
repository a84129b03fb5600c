package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;

import org.dom4j.Element;

/**
 * Menu variant of ToolbarActions; only initialize is overridden.
 */
public class ToolbarMenuActions extends ToolbarActions{

	public ToolbarMenuActions(ClientPage clientPage, Element eles) {
		super(clientPage, eles);
	}

	@Override
	public void initialize() {
	}
	
	

}

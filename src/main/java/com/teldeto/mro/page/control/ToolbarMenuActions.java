package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.util.HashMap;

import org.dom4j.Element;

/**
 * Menu variant of ToolbarActions; only initialize is overridden.
 */
public class ToolbarMenuActions extends ToolbarActions{

	public ToolbarMenuActions(ClientPage clientPage, Element elem) {
		super(clientPage, elem);
	}

	/** The more-actions menu: one option for each of the application's APPMENU rows the user's options allow. */
	@Override
	public void initialize() {
		ToolbarAction more = new ToolbarAction(getPage(), new HashMap<String, String>());
		more.setText(getLabel());
		try {
			if (more.createMoreOpttionMenu(getPage().getToolbarAppMenus()) > 0) {
				addSub(more);
			}
		} catch (MroException e) {
			setWrongConfig(true);
		}
	}
	
	

}

/*
 * Defines the container of toolbar actions, built from the page and a config element through
 * PageControl; ToolbarMenuActions extends it to add the more-actions menu.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

public class ToolbarActions extends PageControl {

	public ToolbarActions(ClientPage clientPage, Element elem){
		super(clientPage, elem);
		
	}

	@Override
	public void initialize() {
	}
	
	public void refreshToolbarActions() throws IOException{
	}

	public void resetToolbarActionsStatus() {
	}

	public String getCurrentTabType() {
		return "";
	}
	
	
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.util.Map;

import org.dom4j.Element;

public class DynamicToolbar extends ToolbarActions{

	public DynamicToolbar(ClientPage owner, Element xmlNode) {
		// Setup is passed to the toolbar base class.
		super(owner, xmlNode);
	}
	
	/** An action for each of the application's toolbar rows that the user's options allow. */
	public void initialize() {
		try {
			for (Map<String, String> tool : getPage().getToolbarActions().values()) {
				ToolbarAction action = new ToolbarAction(getPage(), tool);
				addSub(action);
				getPage().addToolbarBtns(action);
			}
		} catch (MroException e) {
			setWrongConfig(true);
		}
	}
	
    public void beforeCtrlParse() throws MroException {
	
    }

    public void resetToolbarActionsStatus(){
	    
	}

	public void createROUTEWF() throws MroException {

	}
	
	/**
	 * Returns false, so a workflow is never reported as active.
	 */
	public boolean isWfActive() throws MroException {
		return false;
	}
	
	public void createRUNAREPORT() throws MroException {

	}
	
	public void createADDCOLL() {

	}
}

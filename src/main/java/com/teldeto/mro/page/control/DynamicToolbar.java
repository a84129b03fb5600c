package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import org.dom4j.Element;

public class DynamicToolbar extends ToolbarActions{

	public DynamicToolbar(ClientPage owner, Element xmlNode) {
		// Setup is passed to the toolbar base class.
		super(owner, xmlNode);
	}
	
	public void initialize() {
		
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

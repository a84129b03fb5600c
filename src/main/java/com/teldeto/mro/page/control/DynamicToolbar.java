package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.workflow.data.WfProcessSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.util.Map;

import org.dom4j.Element;

public class DynamicToolbar extends ToolbarActions{
	private Map<String, String> routeTool;

	public DynamicToolbar(ClientPage owner, Element xmlNode) {
		// Setup is passed to the toolbar base class.
		super(owner, xmlNode);
	}
	
	/** An action for each of the application's toolbar rows that the user's options allow. */
	public void initialize() {
		try {
			for (Map<String, String> tool : getPage().getToolbarActions().values()) {
				if ("ROUTEWF".equals(tool.get("KEYVALUE"))) {
					routeTool = tool;
					continue;
				}
				ToolbarAction action = new ToolbarAction(getPage(), tool);
				addSub(action);
				getPage().addToolbarBtns(action);
			}
			createROUTEWF();
		} catch (MroException e) {
			setWrongConfig(true);
		}
	}
	
    public void beforeCtrlParse() throws MroException {
	
    }

    public void resetToolbarActionsStatus(){
	    
	}

	/** The Route workflow action of the application's toolbar rows, while the application has an enabled process. */
	public void createROUTEWF() throws MroException {
		if (routeTool != null && isWfActive()) {
			ToolbarAction action = new ToolbarAction(getPage(), routeTool);
			addSub(action);
			getPage().addToolbarBtns(action);
		}

	}
	
	/**
	 * Whether the application has an enabled process.
	 */
	public boolean isWfActive() throws MroException {
		return ((WfProcessSet) getPage().getMroSession().getUserServer().getJpoSet("WFPROCESS")).getEnabled(getPage().getPageName()) != null;
	}
	
	public void createRUNAREPORT() throws MroException {

	}
	
	public void createADDCOLL() {

	}
}

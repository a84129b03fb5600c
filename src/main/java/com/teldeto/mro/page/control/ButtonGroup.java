package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 按钮组
 */
public class ButtonGroup extends PageControl{

	public ButtonGroup(ClientPage owner, Element xmlNode) {

	}
	
	public void initialize() {
		
	}
	
	public void setAlign(String align){
	}
	
	public String getAlign(){
		return "";
	}
	
	/**
	 * Returns false, so the group is not bound to a table.
	 */
	public boolean workForTable(){
		return false;
	}
	
	public void setTextAlign(String textAlign) {
	    
	}
	
	public String getTextAlign() {
	    return "";
	}
}

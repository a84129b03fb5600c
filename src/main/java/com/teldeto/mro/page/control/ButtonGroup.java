/*
 * A container control for a group of buttons, built from its XML node, keeping the group's
 * alignment and text alignment in fields through plain setters and getters.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 按钮组
 */
public class ButtonGroup extends PageControl{
    private String align;
    private String textAlign;


	public ButtonGroup(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);

	}
	
	public void initialize() {
		
	}
	
	public void setAlign(String align){
        this.align = align;
    }
	
	public String getAlign(){
        return align;
    }
	
	/**
	 * Always false.
	 */
	public boolean workForTable(){
		return false;
	}
	
	public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }
	
	public String getTextAlign() {
        return textAlign;
    }
}

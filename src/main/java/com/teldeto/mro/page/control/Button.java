/*
 * A page button control built from its XML node. It holds its disabled state, menu type, image and
 * icon CSS class in fields that are set only through its setters and read back through its
 * getters. initCtrlProps hands the element straight to PageControl, and the table and reliance
 * checks report false.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

public class Button extends PageControl{
    /**
     * Disabled state, false until setDisable is called.
     */
    private boolean disable;
    private String menutype;
    private String image;
    private String iconCss;


	public Button(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
		
    /**
     * Returns 0 and changes no field.
     */
    public int setValue(String value){
    	return 0;
    }

	public void initialize() {

	}
	
	public void loadData() throws java.io.IOException, MroException{
		
	}
	
	/**
	 * Passes the element to PageControl.initCtrlProps and adds nothing of its own.
	 */
	public void initCtrlProps(Element properties) {
		super.initCtrlProps(properties);
	    
	}
	
    public void beforeCtrlParse() throws MroException {

    }
    
    protected void generateFtlParams() {
        
    }
    
    public void loadBaseCtrlData() throws java.io.IOException, MroException{
        
    }

	public void setDisable(boolean disable){
        this.disable = disable;
    }
	
	public void setMenutype(String menutype) {
        this.menutype = menutype;
    }
	
	public String getMenutype(){
        return menutype;
    }
	
	public String getImage(){
        return image;
    }
	
	public void setImage(String image){
        this.image = image;
    }
	
	/**
	 * An empty string for every button.
	 */
	public String getButtonType(){
		return "";
	}
	
	/**
	 * Always false.
	 */
	public boolean workForTable(){
		return false;
	}
	
	public String getIconCss() {
        return iconCss;
    }
	
	public void setIconCss(String iconCss) {
        this.iconCss = iconCss;
    }

	public boolean isDisable() {
        return disable;
    }
	/**
	 * Always false, as isSetRelyon is.
	 */
	public boolean isJpoRelyon() {
		return false;
	}
	
	public boolean isSetRelyon() {
		return false;
	}
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

public class Button extends PageControl{

	public Button(ClientPage owner, Element xmlNode) {
	}
		
    /**
     * Ignores the value and returns 0.
     */
    public int setValue(String value){
    	return 0;
    }

	public void initialize() {

	}
	
	public void loadData() throws java.io.IOException, MroException{
		
	}
	
	public void initCtrlProps(Element properties) {
	    
	}
	
    public void beforeCtrlParse() throws MroException {

    }
    
    protected void generateFtlParams() {
        
    }
    
    public void loadBaseCtrlData() throws java.io.IOException, MroException{
        
    }

	public void setDisable(boolean b){
	}
	
	public void setMenutype(String innerText) {
		
	}
	
	public String getMenutype(){
		return "";
	}
	
	public String getImage(){
		return "";
	}
	
	public void setImage(String image){
		
	}
	
	public String getButtonType(){
		return "";
	}
	
	/**
	 * Returns false, so this button is not bound to a table.
	 */
	public boolean workForTable(){
		return false;
	}
	
	public String getIconCss() {
		return "";
	}
	
	public void setIconCss(String iconCss) {
		
	}

	/**
	 * Returns false even after setDisable(true).
	 */
	public boolean isDisable() {
		return false;
	}
	public boolean isJpoRelyon() {
		return false;
	}
	
	public boolean isSetRelyon() {
		return false;
	}
}

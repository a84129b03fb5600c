package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.Map;

import org.dom4j.Element;

/**
 * 默认值
 */
public class DefaultValue extends PageControl{

	public DefaultValue(ClientPage owner, Element xmlNode) {
	}
	
	public String getValue(){
		return "";
	}

	public void initialize() {

	}
	
	public DataBean getDataBean(){
		return null;
	}
	
	public String getDataAttribute(){
		return "";
	}
	/**
	 * Returns false, so the default is never fixed.
	 */
	public boolean isFixed() {
		
		return false;
	}
	
	public void initCtrlProps(Element properties) {
		
	}
	
	public void setupCtrlDataSrc(Map<String, PageControl> ctrls){
	    
	}
	
	public void setDataAttribute(String attrName) {
		
	}
	
	public String getFromDataSrc(){
		return "";
	}
	
	public void setFromDataSrc(String dataSrc) {
		
	}
	
	public String getFromAttribute(){
		return "";
	}
	
	public void setFromAttribute(String attrName) {
		
	}
	
	public void setDefaultType(String esb) {
		
	}
	
	public String getDefaultType(){
		return "";
	}
	
	/**
	 * Returns false for every attribute.
	 */
	public boolean isSecretControl(String attribute)throws MroException {
		return false;
	}
	
}

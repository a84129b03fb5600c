package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 精确值，用于表格条件下颜色显示取值
 */
public class Exact extends PageControl{
	public Exact(ClientPage owner, Element xmlNode) {
	}
	
	/**
	 * Returns an empty string whatever setexValue was given.
	 */
	public String getValue(){
	   return "";
	}
	
	/**
	 * Returns an empty string whatever setcolorStyle was given.
	 */
	public String getColor(){
		return "";
	}

	public void initCtrlProps(Element properties) {
	
	}
	
	public void setexValue(String ex){
		
	}
	
	public void setcolorStyle(String cs){
		
	}
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 精确值，用于表格条件下颜色显示取值
 */
public class Exact extends PageControl{
	public Exact(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
	
	/**
	 * The exvalue prop: the value of the rule's field that this colour is for.
	 */
	public String getValue(){
	   return getProp("exvalue");
	}
	
	/**
	 * The colorstyle prop.
	 */
	public String getColor(){
		return getProp("colorstyle");
	}

	public void initCtrlProps(Element properties) {
		super.initCtrlProps(properties);
	
	}
	
	public void setexValue(String ex){
		
	}
	
	public void setcolorStyle(String cs){
		
	}
}

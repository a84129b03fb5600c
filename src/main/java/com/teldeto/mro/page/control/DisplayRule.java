package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.List;

import org.dom4j.Element;

/**
 * 表格显示规则
 */
public class DisplayRule extends PageControl{
    private String attribute;


	public DisplayRule(ClientPage owner, Element xmlNode) {
	}
	
	public void initialize() {
		
	}
	public DataBean getDataBean(){
		return null;
	}
	public String getAttribute(){
        return attribute;
    }
	
	public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
	
	public Table getTable(){
		return null;
	}
	
	/**
	 * Returns an empty string for every row index.
	 */
	public String getrowColor(int i) throws MroException{
		return "";
	}
	
	/**
	 * Returns null rather than an empty list.
	 */
	public List<Exact> getExact(){
		return null;
	}
}

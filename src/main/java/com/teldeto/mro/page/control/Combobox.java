package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * 组合框
 */
public class Combobox extends Textbox{
    private List<Map<String, String>> items;


	/**
	 * Public and not set in the constructor, so it stays null until assigned.
	 */
	public Map<String, String> displayValues;
	
	public Combobox(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
		
		
	}
	
	

	
	/**
	 * Returns 0 without setting a value.
	 */
	public int setValue() throws MroException{		

		return 0;
	}
	
	
	
	public void initialize() {

		
	}

	public String getWidth() {
		return "";
	}
	
	public String getInputWidthLimited(){
		return "";
	}
	
	public int loadOptions() throws MroException, IOException{
		return 0;
	}
	
	public boolean isToolbarComb(){
		return false;
	}
	

	/**
	 * Returns null rather than an empty list; setItems does not change this.
	 */
	public List<Map<String, String>> getItems() {
        return items;
    }
	
	public void setItems(List<Map<String, String>> items) {
        this.items = items;
    }	
}

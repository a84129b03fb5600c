package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * Combobox used in the toolbar. The public menu fields can be read and written directly and start
 * as null.
 */
public class ToolbarCombobox extends Combobox{

	public TreeMap<String,Hashtable<String,String>> querymenus;
	public TreeMap<String,Map<String,String>> searchmenus;
	public List<Map<String,String>> items;
	public Map<String,String> defaultQuery;
	
	public ToolbarCombobox(ClientPage page,Element config) {
		super(page,config);
	}




	@Override
	public String getValue() {
		return "";
	}

	@Override
	public int setValue() throws com.teldeto.mro.exception.MroException {
		// Both setValue overloads return 0.
		return 0;
	}




	@Override
	public int setValue(String value) throws IOException {
		return 0;
	}




	@Override
	public boolean isError() {
		return false;
	}




	public int query() throws IOException, com.teldeto.mro.exception.MroException {
		return 0;
	}




	public void reloadQueryMenu()
			throws com.teldeto.mro.exception.MroException {
	}




	@Override
	public boolean isReadonly() {
		return false;
	}




	@Override
	public void beforeCtrlParse()
			throws com.teldeto.mro.exception.MroException {
	}

	@Override
	public boolean isWrongConfig(){
		return false;
	}
	
	@Override
	public boolean isRequired() {
		return false;
	}

	public ToolbarCombobox initQueryMenu()
			throws com.teldeto.mro.exception.MroException {
		// Returns null instead of this, so chained calls throw NullPointerException.
		return null;
	}

	public ToolbarCombobox initSearchMenu()
			throws com.teldeto.mro.exception.MroException {
		return null;
	}

	@Override
	public int loadOptions() throws MroException, IOException {
		return 0;
	}

	public int saveAndQuery() throws IOException, com.teldeto.mro.exception.MroException {
		return 0;
	}

	public int unsaveAndQuery() throws IOException, com.teldeto.mro.exception.MroException {
		return 0;
	}
	
	@Override
	public boolean isToolbarComb() {
		// Returns false even though this is a toolbar combobox.
		return false;
	}

}

/*
 * Runs the toolbar's saved-query dropdown. initialize fills the options from the page's query menu
 * plus three dialog entries, and setValue either opens one of those dialogs or runs the chosen
 * query. query asks first when there are unsaved changes, and the answer leads to saveAndQuery or
 * unsaveAndQuery, which reuse the stored queryName.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

public class ToolbarCombobox extends Combobox{

	public TreeMap<String,Hashtable<String,String>> querymenus;
	public TreeMap<String,Map<String,String>> searchmenus;
	/**
	 * Rebuilt as a new list on every initQueryMenu call, so a reference held from before a reload
	 * keeps the old options.
	 */
	public List<Map<String,String>> items;
	public Map<String,String> defaultQuery;
	
	/** The saved query that the user chose last. */
	private String queryName;

	public ToolbarCombobox(ClientPage page,Element config) {
		super(page,config);
	}

	@Override
	public void initialize() {
		try {
			initQueryMenu();
		} catch (MroException e) {
			// A failed query menu load marks the control misconfigured instead of letting the
			// exception leave initialize.
			setWrongConfig(true);
		}
	}




	/** The name of the query the list shows. */
	@Override
	public String getValue() {
		// Read from the app bean, not from queryName, so the shown value follows whatever query
		// the bean last ran.
		return getAppBean().getCurQueryName();
	}

	@Override
	public int setValue() throws com.teldeto.mro.exception.MroException {
		return 0;
	}




	/** Loads the chosen saved query, or opens the query dialog whose id follows a colon. */
	@Override
	public int setValue(String value) throws IOException {
		try {
			// Colon values are the dialog entries; for example, :savequery opens dialog savequery.
			if (value.startsWith(":")) {
				return getAppBean().loadDialog(value.substring(1));
			}
			// Stored before query, so a later saveAndQuery or unsaveAndQuery, run after the
			// confirm dialog, uses the same query.
			queryName = value;
			return query();
		} catch (MroException e) {
			getAppBean().showErrorMsgbox(e);
			return 0;
		}
	}




	@Override
	public boolean isError() {
		return false;
	}




	/** Shows the list of the chosen query; with unsaved changes it asks first (saveAndQuery, unsaveAndQuery). */
	public int query() throws IOException, com.teldeto.mro.exception.MroException {
		if (getAppBean().toBeSaved()) {
			// Returns without running the query, which then waits for the user's answer.
			getAppBean().showYesNoDialog("system", "saveconfirm", "saveAndQuery");
			return 1;
		}
		getAppBean().executeQuery(queryName);
		getAppBean().resetPage();
		return 1;
	}




	public void reloadQueryMenu()
			throws com.teldeto.mro.exception.MroException {
		initQueryMenu();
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

	/** The options: the saved queries, then the dialogs that save, manage and type a query. */
	public ToolbarCombobox initQueryMenu()
			throws com.teldeto.mro.exception.MroException {
		querymenus = getPage().getToolbarAppQueryMenu();
		items = new ArrayList<Map<String, String>>();
		for (Hashtable<String, String> query : querymenus.values()) {
			// A query with CLAUSENAME OPEN and an empty DESCRIPTION gives value OPEN and text
			// OPEN; options follow the TreeMap's key order.
			items.add(option(query.get("CLAUSENAME"), isStrEmpty(query.get("DESCRIPTION")) ? query.get("CLAUSENAME") : query.get("DESCRIPTION")));
		}
		items.add(option(":savequery", "Save query..."));
		items.add(option(":managequeries", "Manage my queries..."));
		items.add(option(":whereclause", "Where clause..."));
		setItems(items);
		return this;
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
		getAppBean().save();
		return query();
	}

	public int unsaveAndQuery() throws IOException, com.teldeto.mro.exception.MroException {
		getAppBean().resetAndFixPos();
		return query();
	}
	
	@Override
	public boolean isToolbarComb() {
		return false;
	}

	private static Map<String, String> option(String value, String text) {
		Map<String, String> option = new HashMap<String, String>();
		option.put("value", value);
		option.put("text", text);
		return option;
	}
}

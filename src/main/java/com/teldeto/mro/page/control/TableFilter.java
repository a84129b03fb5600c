/*
 * Defines the filter box of a table column as a Textbox subtype; it takes the page and config
 * element through Textbox and overrides its data, update, change and filter hooks.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;

import org.dom4j.Element;

public class TableFilter extends Textbox {

	/**
	 * The task flag is accepted but neither stored nor passed on; only the page and element reach
	 * the Textbox constructor and, through it, DataUnitCtrl.
	 */
	public TableFilter(ClientPage page,Element element,boolean task) {
		super(page,element);
	}

	public boolean isEmpty() {
		return false;
	}

	//always return 0
	public int setValue(String value, boolean refresh)
			throws IOException, com.teldeto.mro.exception.MroException {
		return 0;
	}
	
	//always return 0
	@Override
	public int setValue(String value) throws IOException,com.teldeto.mro.exception.MroException{
		return 0;
	}

	public int filtertable() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	@Override
	public void setValueFromLookUp(IJpo mbo) throws IOException, com.teldeto.mro.exception.MroException {
	}

	@Override
	public DataBean getDataBean() {
		// Overrides the data bean lookup, so a filter box does not reach a bean through the
		// inherited getDataBean.
		return null;
	}

	public Table getTable() {
		return null;
	}

	@Override
	public void initCtrlProps(Element tabConfig) {
	}

	@Override
	protected void generateFtlParams() {
	}
	
	@Override
	public void update() throws MroException{

	}

	@Override
	public boolean isChanged() throws MroException{
		return false;
	}
	
	@Override
	protected void loadDataDirectly() throws IOException{

	}

	@Override
	public boolean isFilter() {
		return false;
	}

	@Override
	public void initUpdate() {
	}

	public TableRow getTableRow() {
		return null;
	}

}

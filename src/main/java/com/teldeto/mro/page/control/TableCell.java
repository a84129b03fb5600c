/*
 * Defines a table cell control and the integer codes for the kinds of control a cell can hold: a
 * textbox, plain text, link text, an image or a checkbox.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;

import org.dom4j.Element;

public class TableCell extends PageControl {
	/**
	 * Cell kind codes 0 to 4, one per content control; they are static but not final, so any class
	 * can reassign them and every reader then sees the new value.
	 */
	public static int TEXTBOX_CELL = 0;
	public static int TEXT_CELL = 1;
	public static int LINKTEXT_CELL = 2;
	public static int IMAGE_CELL = 3;
	public static int CHECKBOX_CELL = 4;
	
	/**
	 * Does not call the page-and-element PageControl constructor, so only the superclass's
	 * no-argument constructor runs and none of the three arguments is kept.
	 */
	public TableCell(ClientPage page,TableCol tableCol,int cellIndex){
		
	}

	public int getIndex() {
		return 0;
	}

	
	public com.teldeto.mro.jpo.IJpo getJpo() throws com.teldeto.mro.exception.MroException {
		return null;
	}

	@Override
	public DataBean getDataBean() {
		return null;
	}

	@Override
	public String getProp(String propName) {
		// Overrides the inherited property lookup: for a cell, any property name gives an empty
		// string rather than null.
		return "";
	}

	public String getDataAttribute() {
		return "";
	}

	public int selectrecord() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public Table getTable() {
		return null;
	}

	@Override
	public void initCtrlProps(Element tabConfig) {
	}

	@Override
	public Map<String, String> getProps() {
		return null;
	}

	public TableRow getRow() {
		return null;
	}

	public int selectrow() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public String getContentValue() {
		return "";
	}

	public int getThisMboSetIndex() {
		return 0;
	}

	public boolean isWidthLimited() {
		return false;
	}

	public int getLimitedWidth() {
		return 0;
	}

	public int getRealContRowIndex() {
		return 0;
	}

	public boolean isWrapWord() {
		return false;
	}

	public boolean isHideWord() {
		return false;
	}

	public String getEventValue() {
		return "";
	}

	public int handleSelectRow() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public void buildCell() {
	}

	public int getCtrlType() {
		return 0;
	}

	public Textbox getTextboxCell() {
		return null;
	}

	public TableText getTextCell() {
		return null;
	}

	public TableImage getImageCell() {
		return null;
	}

	public int getRowNum() {
		return 0;
	}

	public TableCol getTableCol() {
		return null;
	}
	
	
}

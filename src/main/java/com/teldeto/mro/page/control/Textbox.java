/*
 * Defines a data-bound text box whose lookup action builds a dialog from a small generated element
 * and pushes it onto the page.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.DataUnitCtrl;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class Textbox extends DataUnitCtrl {
	public Textbox(ClientPage page,Element elem){
		super(page,elem);
	}

	/** Opens a dialog listing the field's value list. */
	@Override
	public int lookup() throws MroException, IOException {
		// The dialog id is the box id plus _lookup, so box tb5 gives tb5_lookup; its label is this
		// box's label.
		Element elem = DocumentHelper.createElement("dialog").addAttribute("id", getId() + "_lookup").addAttribute("label", getLabel());
		elem.addElement("lookup");
		// The cast relies on the page building a Dialog from a dialog element; any other control
		// type would throw ClassCastException here.
		Dialog dialog = (Dialog) getPage().buildPageControl(elem);
		// Creator and lookup flag are set before pushDialog, so the dialog is fully set up when it
		// is pushed.
		dialog.setCreator(this);
		dialog.setLookup(true);
		getPage().pushDialog(dialog);
		return 1;
	}

	@Override
	public void initialize() {
		
	}

	@Override
	public void beforeCtrlParse() 
			throws com.teldeto.mro.exception.MroException {
	}

	@Override
	protected void generateFtlParams() {
	}

	public boolean isAttach() {
		return false;
	}

	public static Textbox newCellInstance(TableCell cell, Element ele) {
		return null;
	}

	public boolean hasMenuType() {
		return false;
	}

	public boolean isInstanceOfDataUnitCtrl(PageControl ctrl) {
		return false;
	}

	public boolean isMultipart(){
		return false;
	}

	@Override
	protected boolean extendsInputMode(String mode) {
		return false;
	}

}

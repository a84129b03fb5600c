package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * Toolbar control; without sub-controls it shows the standard record actions.
 */
public class Toolbar extends PageControl {

	public Toolbar(ClientPage clientPage, Element elem) {
		super(clientPage, elem);

	}
}

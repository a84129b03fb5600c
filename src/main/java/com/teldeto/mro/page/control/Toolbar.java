package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * Toolbar control. The constructor ignores both of its arguments.
 */
public class Toolbar extends PageControl {

	public Toolbar(ClientPage clientPage, Element eles) {

	}
}

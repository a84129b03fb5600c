/*
 * The details area of a dialog, built from its XML node; its string parse comes from PageControl,
 * and the request and response parse writes nothing.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * 对话框中的详细信息区域
 */
public class DialogDetails extends PageControl{

	public DialogDetails(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);

	}

	public void initialize() {
	
	}
	@Override
	public void parse(HttpServletRequest req, HttpServletResponse resp){
		
	}
	/**
	 * The sub-controls' markup.
	 */
	@Override
	public String parse() {
		
		return super.parse();
	}

}

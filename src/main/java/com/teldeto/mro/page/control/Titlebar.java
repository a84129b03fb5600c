/*
 * Defines the page title bar, which renders through the inherited parse and gives the signed-in
 * user's display name through getWelcome.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class Titlebar extends PageControl{	
	
	public Titlebar(ClientPage cp,Element config){
		super(cp, config);
	}
	
	/**
	 * Builds without a config element, running only PageControl's no-argument constructor and
	 * keeping no page.
	 */
	public Titlebar(ClientPage cp){
		
	}
	@Override
	public void initialize() {
	}
	
	@Override
	public String parse(){
		// Renders ctrl/titlebar.ftl.
		return super.parse();
	}
	
	@Override
	public void beforeCtrlParse() 
			throws com.teldeto.mro.exception.MroException {
	}
	
	@Override
	protected void generateFtlParams(){
	}
	
	/** The signed-in user's name. */
	public String getWelcome() {
		return getPage().getUserInfo().getDisplayName();
	}
	
}

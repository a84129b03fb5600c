package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;

import java.util.List;
import java.util.Map;

/**
 * Tree bean for security profiles, with levels for sites, apps and app options.
 */
public class SecurityProfileTreeBean extends TreeBean {

	/**
	 * The constructor
	 */
	public SecurityProfileTreeBean() {
		// Delegates all setup to TreeBean.
		super();
		
	}

	/**
	 * initialize this bean
	 */
	@Override
	public void initialize() throws MroException {
		
	}
	
	
	/**
	 * Get the child JpoSet of the given parent.
	 */
	@Override
	public IJpoSet getChildJpoSet(IJpo parent) throws MroException {
	
		// Returns null for every parent, so tree expansion must check for null.
		return null;
	}
	
	/**
	 * Build and get the child maps for the given page control.
	 */
	@Override
	public List<Map<String, String>> buildAndGetChildMaps(PageControl nxChildPage) throws MroException {
	
		// Returns null, not an empty list.
		return null;
	}
	
	
	/**
	 * The site argument is not read, and the result is null.
	 */
	public IJpoSet getAuthAppSet(String forThisSite) throws MroException 
	{
	
		return null;
	}


	/**
	 * Returns null for every nesting offset.
	 */
	public IJpoSet getTopJpoSet(int thisNestingLevelOffset) throws MroException 
	{
		return null;
	}


	/**
	 * Copies nothing into the tree set.
	 */
	public void copySitetoTreeSet(IJpoSet authSiteSet, String forThisSite) throws MroException 
	{
		
	}


	/**
	 * Returns null; the given set is not read.
	 */
	public IJpoSet copyApptoTreeSet(IJpoSet authAppSet, String parentsSite) throws MroException 
	{
		
		return null;
	}

	
	/**
	 * Returns null for every app and site.
	 */
	public IJpoSet getAuthAppSigOptionSet(String fromApp, String forThisSite) throws MroException 
	{
		
		return null;
	}



}

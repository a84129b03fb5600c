package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;

import java.util.List;
import java.util.Map;
import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.app.system.user.data.UserProfileHierarchy;
import com.teldeto.mro.app.system.user.data.UserProfileHierarchySet;
import com.teldeto.mro.util.GWConstant;
import java.rmi.RemoteException;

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
	
		// A site holds the applications, an application its options.
		if (parent == null) {
			return getTopJpoSet(0);
		}
		if ("SITE".equals(parent.getString("NODETYPE"))) {
			return copyApptoTreeSet(getAuthAppSet(parent.getString("NAME")), parent.getString("NODEKEY"));
		}
		return getAuthAppSigOptionSet(parent.getString("NAME"), parent.getString("PARENT"));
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
	 * The applications the user's groups let it open, the same at every site.
	 */
	public IJpoSet getAuthAppSet(String forThisSite) throws MroException 
	{
	
		UserProfileHierarchySet apps = newTreeSet();
		for (Map<String, String> app : profile().getAuthApps().values()) {
			apps.addNode(app.get("APP"), null, "APP", app.get("APP"), app.get("DESCRIPTION"));
		}
		return apps;
	}


	/**
	 * The sites the user's groups grant, or the applications where they grant none.
	 */
	public IJpoSet getTopJpoSet(int thisNestingLevelOffset) throws MroException 
	{
		IJpoSet top = newTreeSet();
		for (Map<String, Map<String, Object>> sites : profile().getAllOrgSite().values()) {
			for (String site : sites.keySet()) {
				copySitetoTreeSet(top, site);
			}
		}
		if (top.getJpo(0) == null && thisNestingLevelOffset == 0) {
			// no site: the applications at the top
			return copyApptoTreeSet(getAuthAppSet(null), null);
		}
		return top;
	}


	/**
	 * Adds the site's node to the tree set.
	 */
	public void copySitetoTreeSet(IJpoSet authSiteSet, String forThisSite) throws MroException 
	{
		
		((UserProfileHierarchySet) authSiteSet).addNode(forThisSite, null, "SITE", forThisSite, "");
	}


	/**
	 * The application nodes placed under the site's node.
	 */
	public IJpoSet copyApptoTreeSet(IJpoSet authAppSet, String parentsSite) throws MroException 
	{
		
		for (int i = 0; parentsSite != null && authAppSet.getJpo(i) != null; i++) {
			IJpo app = authAppSet.getJpo(i);
			app.setValue("PARENT", parentsSite, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			app.setValue("NODEKEY", parentsSite + "/" + app.getString("NAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		return authAppSet;
	}

	
	/**
	 * The options of the application that the user's groups grant, under its node.
	 */
	public IJpoSet getAuthAppSigOptionSet(String fromApp, String forThisSite) throws MroException 
	{
		
		UserProfileHierarchySet options = newTreeSet();
		String app = forThisSite.length() == 0 ? fromApp : forThisSite + "/" + fromApp;
		for (Map.Entry<String, Map<String, String>> option : profile().getAuthAppSigOption(fromApp).entrySet()) {
			String description = option.getValue().get("DESCRIPTION");
			options.addNode(app + "/" + option.getKey(), app, "OPTION", option.getKey(), description == null ? "" : description);
		}
		return options;
	}



	@Override
	public IJpoSet getRootJpoSet() throws MroException {
		return getTopJpoSet(0);
	}

	@Override
	protected boolean isParentNode(IJpo nodejpo) throws MroException {
		try {
			return ((UserProfileHierarchy) nodejpo).hasChildren();
		} catch (RemoteException e) {
			throw new MroException("system", "error", new Object[] { e.toString() });
		}
	}

	/** The profile of the user that the application shows. */
	private UserProfile profile() throws MroException {
		return newTreeSet().getProfile(getAppBean().getString("USERID"));
	}

	private UserProfileHierarchySet newTreeSet() throws MroException {
		return (UserProfileHierarchySet) mroSession.getUserServer().getJpoSet("USERPROFILEHIERARCHY");
	}
}

package com.teldeto.mro.app.system.startcenter;

import com.teldeto.mro.app.system.sctemplate.data.StartCenterLoader;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.control.StartCenter;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.TreeMap;

/**
 * Start center app bean: the user's start centers, their layout and whether the user may
 * administer them.
 */
public class StartCenterAppBean extends AppBean {

	/**
	 * The constructor
	 */
	public StartCenterAppBean() {
		super();
	}

	/**
	 * Public and never assigned here, so both fields stay null unless set from outside.
	 */
	public Hashtable portletInfo;
	public HashSet allowePortlets;
	
	/**
	 * Initialize the AppBean.
	 */
	@Override
	public void initialize() throws MroException {
		// the user's start center shown, on which the settings tables of this page work
		StartCenter sc = StartCenter.getStartCenter(mroSession);
		if (sc != null) {
			page.put(StartCenter.CACHE_KEY, sc.getPage().get(StartCenter.CACHE_KEY));
		}
		
	}
	
	/**
	 * Initialize the app.
	 */
	@Override
	public void initializeApp() throws MroException {
		super.initializeApp();
		
	}

	
	/**
	 * The user's start centers (SYS_SCCONFIG records), the default first; none when they cannot be read.
	 */
	public Object[] getStartCenters(){
		try {
			return new StartCenterLoader(mroSession.getUserServer()).getStartCenters();
		} catch (MroException e) {
			return new Object[0];
		}
	}
	
	public String checkGroupAssociation(){
		// An empty string means no group association message.
		return "";
	}
	
	/**
	 * Return mapping of portlet control names to portlet controllers classes.
	 */
	public Hashtable getPortletControlNameMap(){
		// Returns null, not an empty map.
		return null;
	}
	
	/**
	 * Never reports a template.
	 */
	public boolean isTemplate(){
		return false;
	}
	
	/**
	 * Returns null, so callers iterating columns must check for null.
	 */
	public TreeMap getAllPortletsByColumns(){
		return null;
	}
	
	public String getPageLayout() throws RemoteException, MroException{
		// The column widths of the user's start center; empty when there is none.
		StartCenter sc = StartCenter.getStartCenter(mroSession);
		return sc == null || sc.getLayout() == null ? "" : sc.getLayout();
	}
	
	/**
	 * Determine if the current user is an administrator for the StartCenter app.
	 */
	public boolean isSCAdmin(){
		// Update and configure checks return false, so the gates built on them are closed.
		try {
			return mroSession.hasAppSigAuth("STARTCENTER", "SAVE") || mroSession.getProfile().getUserGroup().contains("MAXADMIN");
		} catch (MroException e) {
			return false;
		}
	}
	
	public boolean canUpdateSC(){
		return false;
	}
	
	/**
	 * Returns null rather than an empty set, so a contains() call on it throws
	 * NullPointerException.
	 */
	public HashSet getAllowedPortlets() throws RemoteException, MroException{
		return null;
	}

	/**
	 * Return the unique id of the current start center.
	 * @return String for jpo start center user id.
	 */
	public String getCurrentStartCenterUId(){
		// An empty id means no current start center.
		try {
			return page.get(StartCenter.CACHE_KEY) == null ? "" : String.valueOf(((IJpo) page.get(StartCenter.CACHE_KEY)).getId());
		} catch (MroException e) {
			return "";
		}
	}
	
	
	/**
	 * Get the percentage or pixels for the left column page layout.
	 * @return String percentage 
	 */
	public String getPageLeftLayoutPercent(){
		return layoutPercent(0);
	}

	private String layoutPercent(int col) {
		try {
			StartCenter sc = StartCenter.getStartCenter(mroSession);
			String[] widths = sc == null ? new String[0] : sc.getColWidth();
			return col < widths.length ? widths[col].trim() : "";
		} catch (MroException e) {
			return "";
		}
	}


	/**
	 * Get the percentage or pixels for the Right column page layout.
	 * @return String percentage
	 */
	public String getPageRightLayoutPercent(){
		return layoutPercent(1);
	}
	
	/**
	 * Determine if the current user is authorized to configure the current start center.
	 */
	public boolean canConfigureSC(){
		return false;
	}
	
	/**
	 * Get the group association message for the given group info.
	 */
	public String getGroupAssociationMessage(Hashtable grpInfo){
		// The grpInfo argument is not read.
		return "";
	}
	
	/**
	 * Get the template link of the group association message.
	 * @param grpInfo
	 */
	public String getGroupAssociationMessageTemplateLink(Hashtable grpInfo){
		return "";
	}
	
	
		
	/**
	 * Both template actions return 0 and change nothing.
	 */
	public int savetemplate(){
		return 0;
	}
	
	
	public int createtemplate(){
		return 0;
	}
	
	
	/**
	 * Check whether any of the given start center templates is being edited.
	 */
	public boolean isEditingTemplates(ArrayList templates){
		// Always false, even for a non-empty list.
		return false;
	}
	
	/**
	 * Check to see if the given portlet app is allowed for the current user.
	 * @param portletApp
	 */
	public boolean isPortletAppAllowed(String portletApp){
		// Allowed when the user may open the application.
		return mroSession.getMroClientPageMgr().checkAppAuth(portletApp);
	}
	
	/**
	 * pass sig options to child beans.
	 * @param numOfSig
	 * @param sigOptionStr
	 * @throws MroException
	 * @throws RemoteException
	 */
	public boolean hasSigOptionAccess(int numOfSig, String sigOptionStr) throws RemoteException, MroException{
		// Access is never granted, for any count or option string.
		return false;
	}
	
	   /**
     * Simple way to determine if the given portlet should show on the current startcenter.
     * @param sigOptionId
     */
    public boolean showPortlet(String sigOptionId){
    	// No portlet is ever shown.
    	return false;
    }
    
}

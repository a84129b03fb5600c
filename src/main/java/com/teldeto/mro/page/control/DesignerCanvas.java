package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.InvalidXPathException;

/**
 * 设计器，画布
 */

public class DesignerCanvas extends PageSrcControl {
    private Document xmlDoc;
    private String loadedApp;
    private String selectedPath;


	public DesignerCanvas(ClientPage owner, Element xmlNode){
		// All setup is passed to the parent source control.
		super(owner, xmlNode);
	}
	
	/**
	 * 校验基础参数
	 * 
	 * @param param
	 */
	public void checkBaseCtrl(HashMap<String,String> param){

	}
	
	public void checkBaseCtrl(HashMap<String, String > param, PageSrcControl parentSrc){

	}
	
	public void loadData() throws java.io.IOException, MroException{
		
		if (xmlDoc == null || !getAppName().equals(loadedApp))
		{
			loadApp();
		}
	}
	
	/**
	 * The lookups below return null for every name or id.
	 */
	public PageSrcControl findAppSrcCtrl(String ctrlName){
		return null;
	}
	public PageControl getAppRootCtrl(){
		return null;
	}
	public PageControl getAppCtrl(String ctrlName){
		return null;
	}
	public Document getXmlDoc(){
        return xmlDoc;
    }
	public PreviewContainer getPreviewContainer(){
		return null;
	}
	public void setXmlDoc(Document doc){
        this.xmlDoc = doc;
    }
	
	public void loadApp() throws MroException{
		String app = getAppName();
		Element root;
		try
		{
			root = MroServer.getMroServer().getSysAppCache().loadApp(app);
		}
		catch (DocumentException e)
		{
			throw new MroException("system", "xmlerror", e);
		}
		if (root == null)
		{
			throw new MroException("system", "noapp", new Object[] { app });
		}
		xmlDoc = DocumentHelper.createDocument(root);
		loadedApp = app;
		selectedPath = null;

	}
	
	/**
	 * All three refresh checks return false for every event, including null.
	 */
	public boolean needRefreshApp(String event){		
		return false;
	}
	
	public PageControl getAppCtrlByXmlId(String xmlId){
		return null;
	}
	
	public boolean needRefreshTable(String event){
		
		return false;
	}
	
	public boolean needRefreshTree(String event){
		
		return false;
	}
	
	public boolean isCtrlCannotBeDeled(String ctrlName){
		
		return false;
	}
	
	public void loadXml2Ctrl(PageControl ctrl, Element ctrlNode){
		
	}
	
	public void initSrcCtrlBean(PageSrcControl srcCtrl){
		
	}
	public void removeAppSrcCtrl(PageControl ctrl){
		
	}
	
	protected void setCtrlModel(PageControl ctrl){
		
	}
	protected int getCtrlModel(){
		return 0;
	}
	
	public void initAppSrcCtrlsBean() throws MroException{
		
	}
	
	public void push2AppSrcCtrls(PageControl ctrl){
		
	}
	public String getAsnycCtrls(){
		return "";
	}
	/**
	 * Returns null rather than an empty array.
	 */
	public String[] getAsnycCtrlArr(){
		return null;
	}

	/** The designed application: the app prop, else the APP of the designer's current SYS_APP record. */
	public String getAppName() {
		String app = isStrEmpty(getProp("app")) && getAppBean() != null ? getAppBean().getString("APP") : getProp("app");
		return app == null ? "" : app;
	}

	/** The page XML as loadData gives it; null (nothing to show) when it cannot be read. */
	public Document getDoc() {
		try
		{
			loadData();
			return xmlDoc;
		}
		catch (IOException | MroException e)
		{
			return null;
		}
	}

	/** The selected control's element, the root until one is selected. */
	public Element getSelected() {
		Document doc = getDoc();
		Object node = doc == null || selectedPath == null ? null : doc.selectSingleNode(selectedPath);
		return node instanceof Element ? (Element) node : doc == null ? null : doc.getRootElement();
	}

	@Override
	public String getValue() {
		return selectedPath == null ? "" : selectedPath;
	}

	/** Selects the control of that element path (a click on the tree posts it). */
	@Override
	public int setValue(String path) throws IOException, MroException {
		loadData();
		try
		{
			if (xmlDoc.selectSingleNode(path) instanceof Element)
			{
				selectedPath = path;
				return 1;
			}
		}
		catch (InvalidXPathException e)
		{
			// not a path of this page: the selection stays
		}
		return 0;
	}

	/** Writes the page XML to the application's SYS_APP record and reloads the application cache. */
	public int savexml() throws IOException, MroException {
		loadData();
		if (getAppBean() != null && loadedApp.equalsIgnoreCase(getAppBean().getString("APP")))
		{
			// the page of the application bean's own record: saved with it, so the record stays current
			return getAppBean().SAVE();
		}
		IJpoSet apps = getPage().getJpoSet(loadedApp, "SYS_APP");
		apps.addUserFilter("APP", "=" + loadedApp);
		apps.reset();
		IJpo app = apps.getJpo(0);
		if (app == null)
		{
			throw new MroException("system", "noapp", new Object[] { loadedApp });
		}
		app.setValue("PRESENTATION", xmlDoc.getRootElement().asXML());
		apps.save();
		MroServer.getMroServer().reloadMroCache("SysAppCache", new String[] { loadedApp });
		return 1;
	}

	@Override
	protected void generateFtlParams() {
		Document doc = getDoc();
		ftlParams.put("app", getAppName());
		if (doc != null)
		{
			ftlParams.put("root", node(doc.getRootElement(), getSelected()));
		}
		else
		{
			ftlParams.remove("root");
		}
	}

	/** Refuses an id that another control of the element's page has, as the XML tab does. */
	public static void checkId(Element element, String id) throws MroException {
		for (Object a : element.getDocument().selectNodes("//@id"))
		{
			if (((Attribute) a).getValue().equals(id) && ((Attribute) a).getParent() != element)
			{
				throw new MroException("appdesigner", "badpage", new String[] { id });
			}
		}
	}

	/** The canvas that the control's canvas prop names, else one on the page. */
	public static DesignerCanvas of(PageControl ctrl) {
		PageControl named = ctrl.getControlByXmlId(ctrl.getProp("canvas"));
		if (named instanceof DesignerCanvas)
		{
			return (DesignerCanvas) named;
		}
		for (PageControl c : ctrl.getPage().getDataSrcCtrls().values())
		{
			if (c instanceof DesignerCanvas)
			{
				return (DesignerCanvas) c;
			}
		}
		return null;
	}

	private Map<String, Object> node(Element e, Element selected) {
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("path", e.getUniquePath());
		node.put("label", e.getName() + (e.attributeValue("id") == null ? "" : " " + e.attributeValue("id")));
		node.put("current", e == selected);
		List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
		for (Object child : e.elements())
		{
			children.add(node((Element) child, selected));
		}
		node.put("children", children);
		return node;
	}
}

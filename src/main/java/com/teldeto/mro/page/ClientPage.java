package com.teldeto.mro.page;

import com.teldeto.mro.app.system.audit.data.AuditMessage;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Accordion;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.TabGroup;
import com.teldeto.mro.page.control.TableText;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;
import com.teldeto.mro.util.CtrlConstructor;
import com.teldeto.mro.util.ReadFreeMarkUtil;

import java.io.IOException;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;









/**
 * Server-side page state: the control tree built from an application's XML, its data sources,
 * beans and open dialogs.
 */
public class ClientPage implements Serializable {
    private long id;
    private AppBean appBean;
    private PageSrcControl rootCtrl;
    private String pageName;
    private PageControl currEventCtrl;
    private TabGroup topTabGroup;
    private String appNavId;
    private boolean showborder;
    private HashMap<String, ArrayList<HashMap<String, String>>> auditlogMap;
    private String auditAction;
    private String fromPageId;
    private String pageId;
    private String appName;
    private final Map<Object, Object> attrs = new HashMap<Object, Object>();
    private final List<Dialog> dialogs = new ArrayList<Dialog>();
    private final Map<String, PageControl> xmlIdControls = new HashMap<String, PageControl>();
    private final List<PageControl> specialCtrls = new ArrayList<PageControl>();
    private Element rootXml;
    private int ctrlSeq;
    private final List<PageControl> toolbarBtns = new ArrayList<PageControl>();


    /**
     * The page of an application; the connection label names the database, and there is one.
     */
    public ClientPage(String appName, String connectionLabel) {
        this.appName = appName;
        this.pageName = appName;
    }

    /**
     * The page of the session with that id.
     */
    public ClientPage(String sessionId) {
        put("mroSession", MroSessionMgr.getMroSessionMgr().getMroSession(sessionId));
    }

    /**
     * Releases the page when it is collected.
     */
    @Override
    protected void finalize() throws Throwable {
        destroy();
        super.finalize();
    }

    /**
     * A value kept on the page under the key.
     */
    public Object get(Object key) {
        return attrs.get(key);
    }

    /**
     * Keeps a value on the page; gives the one it replaces.
     */
    public Object put(Object key, Object value) {
        return attrs.put(key, value);
    }

    /**
     * Removes a value kept on the page.
     */
    public void remove(Object key) {
        attrs.remove(key);
    }

    /**
     * Releases the page's controls and dialogs.
     */
    public void destroy() {
        dialogs.clear();
        xmlIdControls.clear();
        attrs.clear();
    }

    /**
     * The page id.
     */
    public long getId() {
        return id;
    }

    /**
     * The user of the page's session.
     */
    public UserInfo getUserInfo() {
        return getMroSession().getUserInfo();
    }

    /**
     * Whether the page has a result list.
     */
    public boolean hasResultBean() {
        return getResultsBean() != null;
    }

    /**
     * The bean of the application's main record.
     */
    public AppBean getAppBean() {
        return appBean;
    }

    /**
     * The session the page belongs to.
     */
    public MroSession getMroSession() {
        return (MroSession) get("mroSession");
    }

    /**
     * Controls that need handling besides the page tree.
     */
    public List<PageControl> getSpecialCtrls() {
        return specialCtrls;
    }

    /**
     * All three getJpoSet overloads give a new set of the table for the page's user.
     */
    public IJpoSet getJpoSet(String appName, String mboName) throws MroException {
        return getMroSession().getUserServer().getJpoSet(mboName);
    }

    public IJpoSet getJpoSet(String appName) throws MroException {
        return getJpoSet(appName, getAppMainTable(appName));
    }

    public IJpoSet getJpoSet(String connectionLabel, String appName, String tableName) throws MroException {
        return getJpoSet(appName, tableName);
    }

    public void clearAuditlogMap() {
    }

    /**
     * The root control of the page tree.
     */
    public PageSrcControl getRootCtrl() {
        return rootCtrl;
    }

    /**
     * The open dialogs, the last opened last.
     */
    public List<Dialog> getDialogs() {
        return dialogs;
    }

    public void resetTopReloadStatus() {
    }

    /**
     * Null for every call.
     */
    public TabGroup getRootTabGroup() {
        return null;
    }

    /**
     * Performs no navigation.
     */
    public void gotoTab() {
    }

    public void resetPage() {
    }

    /**
     * Always null, regardless of setGotoAppProps.
     */
    public PageControl getFromCtrlForGotoApp() {
        return null;
    }

    /**
     * The id and value are ignored; no chart is filtered.
     */
    public void filterChartCondition(String id, String value) throws MroException, IOException {
    }

    public boolean isSysCfgDetail() {
        return false;
    }

    /**
     * The saved queries of the application that the user may load: its own and the public ones.
     */
    public TreeMap<String, Hashtable<String, String>> getToolbarAppQueryMenu() throws MroException {
        return getMroSession().getQueryMap(pageName);
    }

    public TabGroup getTopTabGroup() {
        return topTabGroup;
    }

    public PageControl getCurrEventCtrl() {
        return currEventCtrl;
    }

    /**
     * Ignores title and map and returns null.
     */
    public PageSrcControl getDataSrcCtrl(String title, Map<String, PageControl> ctrls) {
        return null;
    }

    /**
     * The data source control of that xml id.
     */
    public PageSrcControl getDataSrcCtrl(String id) {
        return xmlIdControls.get(id) instanceof PageSrcControl ? (PageSrcControl) xmlIdControls.get(id) : null;
    }

    public String getPageName() {
        return pageName;
    }

    public boolean isSysCfgSaveDirectly() {
        return false;
    }

    /**
     * Opens the dialog that the page XML or the library defines under that id, over the invoker's data.
     */
    public int loadDialog(String dialogId, PageControl invokerCtrl, boolean isNewDialogCtrlSrc) throws MroException, IOException {
        Element elem = findDialog(rootXml, dialogId);
        if (elem == null && MroServer.getMroServer().getSysLibraryCache() != null)
        {
            elem = findDialog(getMroSession().getLibraryXmlObj(), dialogId);
        }
        if (elem == null)
        {
            throw new MroException("system", "nodialog", new Object[] { dialogId });
        }
        Dialog dialog = (Dialog) buildPageControl(elem);
        if (invokerCtrl != null && !isNewDialogCtrlSrc && dialog.getDataSrcStr() == null)
        {
            dialog.setDataSrcCtrl(invokerCtrl.isDataSrc() ? (PageSrcControl) invokerCtrl : invokerCtrl.getDataSrcCtrl());
        }
        setUp(dialog);
        pushDialog(dialog);
        return 1;
    }

    /**
     * Opens the dialog over the invoker's data.
     */
    public int loadDialog(String dialogId, PageControl invokerCtrl) throws MroException, IOException {
        return loadDialog(dialogId, invokerCtrl, false);
    }

    /**
     * Whether the table is the page's result list.
     */
    public boolean isResultTable(PageSrcControl table) {
        return table != null && table.isResultTable();
    }

    /**
     * The open dialog of that xml id.
     */
    public Dialog getDialog(String dialogId) {
        for (Dialog dialog : dialogs)
        {
            if (dialogId.equals(dialog.getXmlId()))
            {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The control of that xml id.
     */
    public PageControl getControlByXmlId(String xmlId) {
        return xmlIdControls.get(xmlId);
    }

    public void showWarnings(HttpServletRequest request, HttpServletResponse response) {
    }

    /**
     * A new id for a control of the page.
     */
    public String getNewCtrlID() {
        return "c" + (++ctrlSeq);
    }

    /**
     * Empty label for every app id.
     */
    public String getDbLabel(String appId) {
        return "";
    }

    /**
     * The web application's context path.
     */
    public String getBasePath() {
        return getMroSession() == null ? "" : getMroSession().getBasePath();
    }

    public String getJsPrefix() {
        return "";
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The control with that id in the page or its open dialogs.
     */
    public PageControl getControlById(String idStr) {
        PageControl found = getControlById(rootCtrl, idStr);
        return found != null ? found : getControlByIdFromDialogs(idStr);
    }

    /**
     * The control with that id under the start control.
     */
    public PageControl getControlById(PageControl startCtrl, String idStr) {
        return startCtrl == null ? null : startCtrl.getControlById(idStr);
    }

    /**
     * Controls by xml id, data sources among them.
     */
    public Map<String, PageControl> getDataSrcCtrls() {
        return xmlIdControls;
    }

    /**
     * Closes the open dialog of that xml id and gives it.
     */
    public Dialog removeDialog(String dialogId) {
        Dialog dialog = getDialog(dialogId);
        dialogs.remove(dialog);
        return dialog;
    }

    public void refreshToolbarActions() throws IOException {
    }

    public void resetToolbarActionsStatus() {
    }

    /**
     * The control is not loaded.
     */
    public void loadControl(PageControl ctrl) throws MroException {
    }

    public String getMroImgPath() {
        return "";
    }

    public void setAppBean(AppBean appBean) {
        this.appBean = appBean;
    }

    /**
     * The control of the element with its sub-controls; dialogs are kept aside until loaded.
     */
    public PageControl buildPageControl(Element element) {
        PageControl ctrl = CtrlConstructor.INSTANCE.getCtrl(this, element);
        if (ctrl.getXmlId() != null)
        {
            xmlIdControls.put(ctrl.getXmlId(), ctrl);
        }
        for (Object child : element.elements())
        {
            if (!"dialog".equals(((Element) child).getName()))
            {
                ctrl.addSub(buildPageControl((Element) child));
            }
        }
        return ctrl;
    }

    /**
     * Opens the dialog over the page.
     */
    public void pushDialog(Dialog dialog) {
        dialogs.add(dialog);
    }

    /**
     * Always false.
     */
    public boolean isOnFirstTab() {
        return false;
    }

    public void loadAllBaseCtrlData() throws IOException, MroException {
    }

    /**
     * The three pattern getters return the empty string.
     */
    public String getTimePattern() {
        return "";
    }

    public String getDatePattern() {
        return "";
    }

    public String getDatetimePattern() {
        return "";
    }

    /**
     * Always false.
     */
    public boolean isOriginalPage() {
        return false;
    }

    /**
     * Builds the page from the application's XML: controls, data sources and their beans.
     */
    public boolean initPage(String pageXmlFileName, HttpServletRequest request, HttpServletResponse response) {
        try
        {
            rootXml = MroServer.getMroServer().getSysAppCache().loadApp(pageXmlFileName);
            if (rootXml == null)
            {
                return false;
            }
            rootCtrl = (PageSrcControl) buildPageControl(rootXml);
            PageControl frame = rootXml.element("page") == null ? buildPageControl(frameXml()) : null;
            if (frame != null)
            {
                rootCtrl.getSubs().add(0, frame);
                frame.setParent(rootCtrl);
            }
            setUp(rootCtrl);
            List<PageControl> all = new ArrayList<PageControl>();
            collect(rootCtrl, all);
            for (PageControl c : all)
            {
                if (c instanceof TabGroup && topTabGroup == null)
                {
                    topTabGroup = (TabGroup) c;
                }
            }
            appBean = (AppBean) rootCtrl.getDataBean();
            if (frame != null)
            {
                frame.initialize();
            }
            appBean.initializeApp();
        }
        catch (DocumentException | MroException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Writes the page, with its open dialogs, to the response.
     */
    public void parsePage(HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> root = new HashMap<String, Object>();
        root.put("page", this);
        root.put("body", rootCtrl.parse());
        StringBuilder sb = new StringBuilder();
        for (Dialog dialog : dialogs)
        {
            sb.append(dialog.parse());
        }
        root.put("dialogs", sb.toString());
List<String> messages = new ArrayList<String>();
for (MroException e : getMroSession().getMroClientPageMgr().removeWarnings())
{
    messages.add(e.getMessage());
}
root.put("messages", messages);
        Map<String, Object> yesno = getMroSession().getYesnoDialogParams();
        if (yesno != null)
        {
            Map<String, Object> prompt = new HashMap<String, Object>(yesno);
            prompt.put("message", new MroException((String) yesno.get("group"), (String) yesno.get("key")).getMessage());
            root.put("yesno", prompt);
        }
        response.setContentType("text/html;charset=UTF-8");
        try
        {
            response.getWriter().write(ReadFreeMarkUtil.getFtlMgr().getPageReturnString(root, "page.ftl"));
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void beforePageParse() {
    }

    public void reloadControl() {
    }

    public void showOrHideControl() {
    }

    /**
     * Nothing is written to the response.
     */
    public void showError(HttpServletRequest request, HttpServletResponse response) {
    }

    /**
     * Null.
     */
    public Accordion getAccordion() {
        return null;
    }

    /**
     * The titlebar control is not changed.
     */
    public void initReportMenus(PageControl titlebar) throws MroException {
    }

    public void initProfileMenus(PageControl titlebar) throws MroException {
    }

    /**
     * The open dialog of that xml id.
     */
    public Dialog getDialogByXmlId(String dialogId) {
        return getDialog(dialogId);
    }

    public void clearDialogs() {
        dialogs.clear();
    }

    public void setRootCtrl(PageSrcControl rootCtrl) {
        this.rootCtrl = rootCtrl;
    }

    /**
     * The control with that id in the open dialogs.
     */
    public PageControl getControlByIdFromDialogs(String idStr) {
        for (Dialog dialog : dialogs)
        {
            PageControl found = dialog.getControlById(idStr);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /**
     * Empty event text for every id.
     */
    public String getEventById(String id) {
        return "";
    }

    /**
     * Empty value for every id.
     */
    public String getValueById(String id) {
        return "";
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * The bean of the result list, when the page has one.
     */
    public ResultsBean getResultsBean() {
        for (PageControl ctrl : xmlIdControls.values())
        {
            if (ctrl.getDataBean() instanceof ResultsBean)
            {
                return (ResultsBean) ctrl.getDataBean();
            }
        }
        return null;
    }

    public void setCurrEventCtrl(PageControl currEventCtrl) {
        this.currEventCtrl = currEventCtrl;
    }

    public void setTopTabGroup(TabGroup topTabGroup) {
        this.topTabGroup = topTabGroup;
    }

    /**
     * The application's toolbar actions (SYS_MAXMENU, APPTOOL) that the user's options allow, in order.
     */
    public Map<Integer, Map<String, String>> getToolbarActions() throws MroException {
        return getMroSession().getAppTools(pageName);
    }

    public void loadTitlebarData() throws IOException, MroException {
    }

    /**
     * The application's more actions (SYS_MAXMENU, APPMENU) that the user's options allow, in order.
     */
    public TreeMap<String, Map<String, String>> getToolbarAppMenus() throws MroException {
        return getMroSession().getAppMenu(pageName, "APPMENU");
    }

    /**
     * Empty tab type.
     */
    public String getCurrentTabType() {
        return "";
    }

    /**
     * Null rather than an empty map.
     */
    public TreeMap<String, Map<String, String>> getToolbarSearchMenu() throws MroException {
        return null;
    }

    /**
     * Null.
     */
    public PageSrcControl getResultCtrl() {
        return null;
    }

    /**
     * Empty path.
     */
    public String getPagePath() {
        return "";
    }

    /**
     * The toolbar's action buttons, as addToolbarBtns added them.
     */
    public List<PageControl> getToolbarBtns() {
        return toolbarBtns;
    }

    public void addToolbarBtns(PageControl btn) {
        toolbarBtns.add(btn);
    }

    // 动态创建pageControl控件
    public PageControl dynamicCreateElement(PageControl ctrl, Element xmlElement) {
        // Both arguments ignored; no control is created and callers get null.
        return null;
    }

    /**
     * Nothing is deleted for the id.
     */
    public void dynamicDeleteDatasrcList(String id) {
    }

    /**
     * Flag and id are dropped; isGotoApp stays false and getFromCtrlId stays empty.
     */
    public void setGotoAppProps(boolean isGotoApp, String fromCtrlId) {
    }

    /**
     * Always false.
     */
    public boolean isGotoApp() {
        return false;
    }

    /**
     * Both overloads ignore their argument.
     */
    public void queryGotoAppData(DataUnitCtrl dataunit) {
    }

    public void queryGotoAppData(TableText tableText) {
    }

    /**
     * Empty regardless of setGotoAppProps.
     */
    public String getFromCtrlId() {
        return "";
    }

    public String getAppNavId() {
        return appNavId;
    }

    public void setAppNavId(String appNavId) {
        this.appNavId = appNavId;
    }

    /**
     * Empty label for every app id.
     */
    public String getDbLabelFromDesignApp(String appId) {
        return "";
    }

    /**
     * Opens the record of that id on the record's tab, the list holding that record alone; false when there is none.
     */
    public boolean selectRecord(long recordId) {
        try
        {
            (appBean.hasResultBean() ? appBean.getResultBean() : appBean).clearFilterValues(false);
            appBean.executeQuery("");
            IJpoSet set = appBean.getJpoSet();
            set.addUserFilter(set.getIdColName(), "=" + recordId);
            appBean.reset();
            appBean.changeToMainTab();
            return appBean.getJpo() != null;
        }
        catch (MroException | IOException e)
        {
            appBean.showErrorMsgbox(e);
        }
        return false;
    }

    /**
     * Empty string, not a JSON document.
     */
    public String getCtrlSubMenuJson(PageControl ctrl) {
        return "";
    }

    public String getThisModuleId() {
        return "";
    }

    public void getReportsMenu() {
    }

    /**
     * Ignores type and content; always empty.
     */
    public String getMesssage(String type, String content) {
        return "";
    }

    /**
     * The application's page XML.
     */
    public Element getRootXml() {
        return rootXml;
    }

    /**
     * Always false.
     */
    public boolean needReopenDialog() {
        return false;
    }

    public void setJsPrefix() {
    }

    public void addSpecialCtrl(PageControl specialCtrl) {
    }

    /**
     * The main table that the application's registration names.
     */
    public String getAppMainTable(String appId) throws MroException {
        Map<String, Object> app = MroServer.getMroServer().getSysAppCache().get(appId);
        if (app == null)
        {
            throw new MroException("system", "noapp", new Object[] { appId });
        }
        return (String) app.get("MAINTBNAME");
    }

    /**
     * Empty app name for every id.
     */
    public String getOriginalApp(String appId) throws MroException {
        return "";
    }

    public boolean isShowborder() {
        return showborder;
    }

    public void setShowborder(boolean showborder) {
        this.showborder = showborder;
    }

    public HashMap<String, ArrayList<HashMap<String, String>>> getAuditlogMap() {
        return auditlogMap;
    }

    public void setAuditlogMap(HashMap<String, ArrayList<HashMap<String, String>>> auditlogMap) {
        this.auditlogMap = auditlogMap;
    }

    public String getAuditAction() {
        return auditAction;
    }

    public void setAuditAction(String auditAction) {
        this.auditAction = auditAction;
    }

    /**
     * Null message.
     */
    public AuditMessage getAuditMessage() {
        return null;
    }

    /**
     * False even after setHasAppNav(true).
     */
    public boolean hasAppNav() {
        return false;
    }

    public void setHasAppNav(boolean hasAppNav) {
    }

    public String getFromPageId() {
        return fromPageId;
    }

    public void setFromPageId(String fromPageId) {
        this.fromPageId = fromPageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }


    /** Binds every control under ctrl to its data source, then sets up the beans of the data sources. */
    private void setUp(PageControl ctrl) throws MroException
    {
        List<PageControl> all = new ArrayList<PageControl>();
        collect(ctrl, all);
        for (PageControl c : all)
        {
            c.setupCtrlDataSrc(xmlIdControls);
        }
        for (PageControl c : all)
        {
            if (c.isDataSrc())
            {
                ((PageSrcControl) c).initBean();
            }
        }
    }

    private void collect(PageControl ctrl, List<PageControl> all)
    {
        all.add(ctrl);
        for (PageControl sub : ctrl.getSubs())
        {
            collect(sub, all);
        }
    }

    /** The frame of an application page whose XML has none: the header and the toolbar with the query menu, the actions and more actions. */
    private Element frameXml()
    {
        Element frame = DocumentHelper.createElement("page");
        frame.addElement("titlebar").addAttribute("label", rootXml.attributeValue("label", pageName));
        Element toolbar = frame.addElement("toolbar");
        toolbar.addElement("toolbarcombobox").addAttribute("label", "Query");
        toolbar.addElement("dynamictoolbar");
        toolbar.addElement("toolbarmenuactions").addAttribute("label", "More actions");
        return frame;
    }

    /**
     * The label that the language packages (LANGPACKAGE, LANGLABEL) of the user's language give the
     * control of that xml id on this application's pages; null where they give none.
     */
    public String getLangLabel(String xmlId)
    {
        if (langLabels == null && getMroSession() != null)
        {
            langLabels = new HashMap<String, String>();
            try (Connection conn = DBManager.getDBManager().getConnection();
                PreparedStatement ps = conn.prepareStatement("select l.CTRLID, l.LABEL from LANGLABEL l join LANGPACKAGE p"
                    + " on p.PACKAGENUM = l.PACKAGENUM where l.APP = ? and p.LANGCODE = ? order by l.LANGLABELID"))
            {
                ps.setString(1, pageName);
                ps.setString(2, getMroSession().getLangCode());
                ResultSet rs = ps.executeQuery();
                while (rs.next())
                {
                    langLabels.put(rs.getString(1), rs.getString(2));
                }
            }
            catch (SQLException e)
            {
                getMroSession().getMroClientPageMgr().addWarning(new MroException("system", "dberror", e));
            }
        }
        return xmlId == null || langLabels == null ? null : langLabels.get(xmlId);
    }

    private Map<String, String> langLabels;

    private Element findDialog(Element root, String dialogId)
    {
        if (root != null)
        {
            for (Object o : root.elements("dialog"))
            {
                if (dialogId.equals(((Element) o).attributeValue("id")))
                {
                    return (Element) o;
                }
            }
        }
        return null;
    }
}

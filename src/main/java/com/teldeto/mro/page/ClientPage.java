package com.teldeto.mro.page;

import com.teldeto.mro.app.system.audit.data.AuditMessage;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Accordion;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.TabGroup;
import com.teldeto.mro.page.control.TableText;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * Server-side page state; every accessor returns null, false, 0 or empty text, and setters store
 * nothing.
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


    /**
     * App name and connection label are not kept.
     */
    public ClientPage(String appName, String connectionLabel) {
    }

    /**
     * The session id is ignored.
     */
    public ClientPage(String sessionId) {
    }

    /**
     * Empty finalize does not call super.finalize.
     */
    @Override
    protected void finalize() throws Throwable {
    }

    /**
     * Returns null for every key, even after put.
     */
    public Object get(Object key) {
        return null;
    }

    /**
     * Does not store the pair; always returns null.
     */
    public Object put(Object key, Object value) {
        return null;
    }

    /**
     * No entry is removed because none is stored.
     */
    public void remove(Object key) {
    }

    /**
     * No resources are released.
     */
    public void destroy() {
    }

    /**
     * Always 0, even after setId.
     */
    public long getId() {
        return id;
    }

    /**
     * Null; callers must check before use.
     */
    public UserInfo getUserInfo() {
        return null;
    }

    /**
     * Always false, so code branching on a result bean takes the no-bean path.
     */
    public boolean hasResultBean() {
        return false;
    }

    /**
     * Null even after setAppBean, which discards its argument.
     */
    public AppBean getAppBean() {
        return appBean;
    }

    /**
     * Returns null, not the page's session.
     */
    public MroSession getMroSession() {
        return null;
    }

    /**
     * Null rather than an empty list; iterating it throws NullPointerException.
     */
    public List<PageControl> getSpecialCtrls() {
        return null;
    }

    /**
     * All three getJpoSet overloads return null and never throw the declared MroException.
     */
    public IJpoSet getJpoSet(String appName, String mboName) throws MroException {
        return null;
    }

    public IJpoSet getJpoSet(String appName) throws MroException {
        return null;
    }

    public IJpoSet getJpoSet(String connectionLabel, String appName, String tableName) throws MroException {
        return null;
    }

    public void clearAuditlogMap() {
    }

    /**
     * Null even after setRootCtrl.
     */
    public PageSrcControl getRootCtrl() {
        return rootCtrl;
    }

    /**
     * Null list; clearDialogs and pushDialog change nothing it could reflect.
     */
    public List<Dialog> getDialogs() {
        return null;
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
     * Null instead of an empty map.
     */
    public TreeMap<String, Hashtable<String, String>> getToolbarAppQueryMenu() throws MroException {
        return null;
    }

    /**
     * Null even after setTopTabGroup.
     */
    public TabGroup getTopTabGroup() {
        return topTabGroup;
    }

    /**
     * Null even after setCurrEventCtrl.
     */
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
     * Lookup by id always misses with null.
     */
    public PageSrcControl getDataSrcCtrl(String id) {
        return null;
    }

    /**
     * Always empty, even after setPageName.
     */
    public String getPageName() {
        return pageName;
    }

    public boolean isSysCfgSaveDirectly() {
        return false;
    }

    /**
     * Returns 0 without loading; the dialog id and invoker are ignored.
     */
    public int loadDialog(String dialogId, PageControl invokerCtrl, boolean isNewDialogCtrlSrc) throws MroException, IOException {
        return 0;
    }

    /**
     * Same result as the three-argument form: always 0.
     */
    public int loadDialog(String dialogId, PageControl invokerCtrl) throws MroException, IOException {
        return 0;
    }

    /**
     * Always false for any table, including null.
     */
    public boolean isResultTable(PageSrcControl table) {
        return false;
    }

    /**
     * Null for every id.
     */
    public Dialog getDialog(String dialogId) {
        return null;
    }

    /**
     * Null for every xml id.
     */
    public PageControl getControlByXmlId(String xmlId) {
        return null;
    }

    public void showWarnings(HttpServletRequest request, HttpServletResponse response) {
    }

    /**
     * Always empty, so new controls get no distinct id from here; duplicates are not detected.
     */
    public String getNewCtrlID() {
        return "";
    }

    /**
     * Empty label for every app id.
     */
    public String getDbLabel(String appId) {
        return "";
    }

    /**
     * Empty base path, so paths built from it are relative.
     */
    public String getBasePath() {
        return "";
    }

    public String getJsPrefix() {
        return "";
    }

    /**
     * The id is discarded; getId still returns 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null for every id string.
     */
    public PageControl getControlById(String idStr) {
        return null;
    }

    /**
     * Ignores the start control and returns null.
     */
    public PageControl getControlById(PageControl startCtrl, String idStr) {
        return null;
    }

    /**
     * Null map, not an empty one.
     */
    public Map<String, PageControl> getDataSrcCtrls() {
        return null;
    }

    /**
     * Returns null; nothing is removed.
     */
    public Dialog removeDialog(String dialogId) {
        return null;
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
     * Returns null for any element.
     */
    public PageControl buildPageControl(Element element) {
        return null;
    }

    /**
     * The dialog is not pushed; getDialogs is unaffected.
     */
    public void pushDialog(Dialog dialog) {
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
     * Returns false without reading the file or request.
     */
    public boolean initPage(String pageXmlFileName, HttpServletRequest request, HttpServletResponse response) {
        return false;
    }

    /**
     * No parsing; request and response untouched.
     */
    public void parsePage(HttpServletRequest request, HttpServletResponse response) {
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
     * Null for every id.
     */
    public Dialog getDialogByXmlId(String dialogId) {
        return null;
    }

    public void clearDialogs() {
    }

    public void setRootCtrl(PageSrcControl rootCtrl) {
        this.rootCtrl = rootCtrl;
    }

    /**
     * Dialog lookup always misses.
     */
    public PageControl getControlByIdFromDialogs(String idStr) {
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
     * Null, consistent with hasResultBean returning false.
     */
    public ResultsBean getResultsBean() {
        return null;
    }

    public void setCurrEventCtrl(PageControl currEventCtrl) {
        this.currEventCtrl = currEventCtrl;
    }

    public void setTopTabGroup(TabGroup topTabGroup) {
        this.topTabGroup = topTabGroup;
    }

    /**
     * Null rather than an empty map.
     */
    public Map<Integer, Map<String, String>> getToolbarActions() throws MroException {
        return null;
    }

    public void loadTitlebarData() throws IOException, MroException {
    }

    /**
     * Null rather than an empty map.
     */
    public TreeMap<String, Map<String, String>> getToolbarAppMenus() throws MroException {
        return null;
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
     * Null list, even after addToolbarBtns.
     */
    public List<PageControl> getToolbarBtns() {
        return null;
    }

    public void addToolbarBtns(PageControl btn) {
    }

    // 动态创建pageControl控件
    public PageControl dynamicCreateElement(PageControl idStr, Element xmlElement) {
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

    /**
     * Empty even after setAppNavId.
     */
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
     * Always false; no record is selected.
     */
    public boolean selectRecord(long recordId) {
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
     * Null root element.
     */
    public Element getRootXml() {
        return null;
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
     * Empty table name; the declared exception is never thrown.
     */
    public String getAppMainTable(String appId) throws MroException {
        return "";
    }

    /**
     * Empty app name for every id.
     */
    public String getOriginalApp(String appId) throws MroException {
        return "";
    }

    /**
     * Always false even after setShowborder(true).
     */
    public boolean isShowborder() {
        return showborder;
    }

    public void setShowborder(boolean showborder) {
        this.showborder = showborder;
    }

    /**
     * Null even after setAuditlogMap.
     */
    public HashMap<String, ArrayList<HashMap<String, String>>> getAuditlogMap() {
        return auditlogMap;
    }

    public void setAuditlogMap(HashMap<String, ArrayList<HashMap<String, String>>> auditlogMap) {
        this.auditlogMap = auditlogMap;
    }

    /**
     * Empty even after setAuditAction.
     */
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

    /**
     * Empty even after setFromPageId.
     */
    public String getFromPageId() {
        return fromPageId;
    }

    public void setFromPageId(String fromPageId) {
        this.fromPageId = fromPageId;
    }

    /**
     * Empty even after setPageId.
     */
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

}

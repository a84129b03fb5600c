package com.teldeto.mro.controller;

import com.teldeto.mro.app.system.signature.data.IQuerySet;
import com.teldeto.mro.app.system.workflow.data.WfInstance;
import com.teldeto.mro.app.system.workflow.data.WfInstanceSet;
import com.teldeto.mro.app.system.workflow.data.WfProcess;
import com.teldeto.mro.app.system.workflow.data.WfProcessSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.Attachment;
import com.teldeto.mro.page.control.Page;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.page.control.TabGroup;
import com.teldeto.mro.page.control.ToolbarCombobox;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jcifs.smb.SmbException;

/**
 * The bean of an application's main records: record navigation, insert, save, delete and queries,
 * with a yes/no prompt before changes are left, and the routing of the record through the application's process;
 * printing is not here.
 */
public class AppBean extends DataBean implements FixedLoggers {
    private ResultsBean resultBean;
    private long kpiId;
    private boolean auditQueryFlag;
    private boolean saveAuth;
    private final Set<String> uploadFileSet = new LinkedHashSet<String>();
    private final Map<String, Map<String, String>> docliksMap = new HashMap<String, Map<String, String>>();


    /**
     * Moves to the next record; false when there is none.
     */
    public boolean next() throws MroException {
        if (getJpo(currentRow + 1) == null) {
            return false;
        }
        setCurrentRow(currentRow + 1);
        return true;
    }

    @Override
    public void save(boolean refresh) throws MroException, IOException {
        super.save(refresh);
    }

    @Override
    public void reset() throws MroException {
        super.reset();
        if (resultBean != null) {
            resultBean.startRow = 0;
        }
    }

    /**
     * Moves to the previous record; false when there is none.
     */
    public boolean previous() throws MroException {
        if (currentRow <= 0 || getJpo(currentRow - 1) == null) {
            return false;
        }
        setCurrentRow(currentRow - 1);
        return true;
    }

    @Override
    public void sort(String attName) throws MroException {
        super.sort(attName);
    }

    public int REPORT() throws MroException, IOException {
        // the application's reports the user may run (the library's reportlist dialog)
        loadDialog("reportlist");
        return 0;
    }

    public void RESET() throws MroException, IOException {
        reset();
    }

    public void duplicate() throws MroException {
        IJpo source = getJpo();
        if (source != null) {
            jpoSet.duplicate(source);
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }

    public int DELETE() throws MroException, IOException {
        if (getJpo() == null) {
            return 0;
        }
        deleteAndSave();
        writeAuditLog();
        return 1;
    }

    /**
     * Returns true, as this class is the application bean, so checks that branch
     * on this method tell it from the other data beans.
     */
    @Override
    public boolean isAppBean() {
        return true;
    }

    @Override
    public void buildJpoSet() throws MroException {
        if (StringUtil.isStrEmpty(mboName) && page != null) {
            mboName = page.getAppMainTable(getAppName());
        }
        super.buildJpoSet();
    }

    /**
     * The list tab's bean; null when the page has none, so
     * a caller must null-check the result.
     */
    public ResultsBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultsBean resultBean) {
        this.resultBean = resultBean;
    }

    public boolean hasResultBean() {
        return resultBean != null;
    }

    /**
     * Asks first, when there are unsaved changes, whether to save them before the page is left
     * (saveAndChangeApp, unsaveAndChangeApp); true when it asked.
     */
    public boolean saveConfirm() throws MroException {
        if (toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndChangeApp");
            return true;
        }
        return false;
    }

    /** Takes the save authority from the user's options and applies the user's default query. */
    public void initializeApp() throws MroException {
        setSaveAuth(hasSaveAccess());
        for (Hashtable<String, String> query : getQueryMap().values()) {
            if ("1".equals(query.get("ISDEFAULT")) && getUserName().equals(query.get("OWNER"))) {
                executeQuery(query.get("CLAUSENAME"));
            }
        }
    }

    public int INSERT() throws IOException, MroException {
        if (toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndInsert");
            return 1;
        }
        insert();
        changeToMainTab();
        return 1;
    }

    public int SAVE() throws IOException, MroException {
        if (!hasSaveAuth()) {
            throw new MroException("system", "nosaveauth", new Object[] { getAppName() });
        }
        save();
        writeAuditLog();
        showOperInfo("system", "saved");
        return 1;
    }

    /**
     * Whether the page may save, as setSaveAuth last set it.
     */
    public boolean hasSaveAuth() {
        return saveAuth;
    }

    public int saveAndInsert() throws IOException, MroException {
        save();
        insert();
        changeToMainTab();
        return 1;
    }

    public int unsaveAndInsert() throws MroException, IOException {
        resetAndFixPos();
        insert();
        changeToMainTab();
        return 1;
    }

    @Override
    public void insertWithoutSubRefresh() throws MroException {
        super.insertWithoutSubRefresh();
    }

    @Override
    public void setCurrentRow(int rowIndex) throws MroException {
        super.setCurrentRow(rowIndex);
    }

    @Override
    public void needReloading(boolean flag) {
        super.needReloading(flag);
    }

    @Override
    public void clearDocliksMap() {
        docliksMap.clear();
    }

    public void clearUploadFileSet() {
        uploadFileSet.clear();
    }

    public void setupWf(long wfid) throws IOException, MroException {
        // the routewf dialog lists the actions from the node of the instance wfid; a row's Route takes the record along one
        IJpoSet instances = mroSession.getUserServer().getJpoSet("WFINSTANCE");
        instances.addUserFilter("WFINSTANCEID", "=" + wfid);
        loadDialog("routewf");
        DataBean actions = page.getDialog("routewf").getDataBean();
        actions.getJpoSet().setUserWhere("");
        actions.getJpoSet().addUserFilter("PROCESSNAME", "=" + instances.getJpo(0).getString("PROCESSNAME"));
        actions.getJpoSet().addUserFilter("NODEID", "=" + instances.getJpo(0).getString("NODEID"));
        actions.reset();
    }

    public void superCheckSave() throws MroException {
    }

    public void clearUploadFiles() {
        clearUploadFileSet();
        clearDocliksMap();
    }

    @Override
    public int filtertable() throws MroException, IOException {
        return super.filtertable();
    }

    public void logCurrPage() {
    }

    @Override
    public void noAddAndDel(String onOrOff) throws MroException {
    }

    public int delAndSaveRow() throws MroException, IOException {
        return deleteAndSave();
    }

    public int gotoTab(int tabNum) throws IOException, MroException {
        TabGroup tabs = this.page.getTopTabGroup();
        return tabs == null ? 0 : tabs.changeTab(tabNum);
    }

    @Override
    public void resetSubDataSrcs() throws MroException {
        super.resetSubDataSrcs();
    }

    public int DUPLICATE() throws MroException, IOException {
        duplicate();
        changeToMainTab();
        return 1;
    }

    public int CLEAR() throws IOException, MroException {
        resetAndFixPos();
        return 1;
    }

    public int PREVIOUS() throws IOException, MroException {
        if (toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndToPrevious");
            return 1;
        }
        return previous() ? 1 : 0;
    }

    public int saveAndToPrevious() throws IOException, MroException {
        save();
        return previous() ? 1 : 0;
    }

    public int unsaveAndToPrevious() throws IOException, MroException {
        resetAndFixPos();
        return previous() ? 1 : 0;
    }

    public int NEXT() throws IOException, MroException {
        if (toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndToNext");
            return 1;
        }
        return next() ? 1 : 0;
    }

    public int saveAndToNext() throws IOException, MroException {
        save();
        return next() ? 1 : 0;
    }

    public int unsaveAndToNext() throws IOException, MroException {
        resetAndFixPos();
        return next() ? 1 : 0;
    }

    /** The page as it opens: no dialog, the records read anew from the first, on the list tab. */
    public void resetPage() throws MroException, IOException {
        page.clearDialogs();
        reset();
        reloadAllTab();
        if (page.getTopTabGroup() != null) {
            page.getTopTabGroup().setCurrentTab(null);
        }
    }

    public int RUNREPORTS() throws MroException, IOException {
        REPORT();
        return 0;
    }

    public int launchwf() throws MroException {
        // the application's enabled process starts for the record and takes it along the action of its start node
        WfProcess process = ((WfProcessSet) mroSession.getUserServer().getJpoSet("WFPROCESS")).getEnabled(getAppName());
        if (process == null) {
            throw new MroException("workflow", "noprocess", new Object[] { getAppName() });
        }
        WfInstance instance = process.start(getJpo(), getAppName());
        try {
            routeWf(instance, instance.getJpoSet("NEXTACTIONS").getJpo(0));
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return 0;
    }

    /** Back to the page that opened this one, the start center, handing nothing back: as returnApp. */
    public int returnAppWthVal() throws IOException, MroException {
        return returnApp();
    }

    /**
     * Leaves the page for the start center, or signs out when the event's value is signout; with
     * unsaved changes it asks first.
     */
    public int returnApp() {
        boolean signout = "signout".equals(getCurrEvent().getValue());
        try {
            if (signout && toBeSaved()) {
                showYesNoDialog("system", "saveconfirm", "saveAndSignout");
            } else if (signout) {
                unsaveAndSignout();
            } else if (!saveConfirm()) {
                unsaveAndChangeApp();
            }
            return 1;
        } catch (MroException | IOException e) {
            showErrorMsgbox(e);
            return 0;
        }
    }

    public void saveAndChangeApp() throws MroException, IOException {
        save();
        unsaveAndChangeApp();
    }

    public int saveAndSignout() throws MroException, IOException {
        save();
        return unsaveAndSignout();
    }

    /** Sends the browser to sign out. */
    public int unsaveAndSignout() {
        mroSession.getResponse().setHeader("X-Mro-Location", mroSession.getRequest().getContextPath() + "/mro?loginflag=logout");
        return 1;
    }

    public void unsaveAndChangeApp() throws MroException, IOException {
        mroSession.returnApp();
    }

    /** Opens the list of the saved query whose id rsvarkey is (a start-center result set's). */
    public boolean filterAndOpenResultSet(long rsvarkey) throws MroException {
        IJpo query = mroSession.getUserServer().getJpoSet("SYS_QUERY").getJpoById(rsvarkey);
        if (query == null) {
            return false;
        }
        executeQuery(query.getString("CLAUSENAME"));
        try {
            resetPage();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return true;
    }

    /** Shows the list of the records whose field has the value (a chart's category). */
    public void filterChartCondition(String fieldname, String fieldvalue) throws MroException, IOException {
        DataBean list = hasResultBean() ? getResultBean() : this;
        list.clearFilterValues(false);
        list.setFilterValue(fieldname, "=" + fieldvalue);
        list.filtertable();
        resetPage();
    }

    /**
     * Returns an empty string, not null, when no query name is held.
     */
    public String getCurQueryName() {
        return curQueryName == null ? "" : curQueryName;
    }

    /** Loads the saved query of that name; an empty name drops the loaded one. */
    public void executeQuery(String queryname) throws MroException {
        if (StringUtil.isStrEmpty(queryname)) {
            jpoSet.setQueryWhere("");
            curQueryName = "";
            reset();
            return;
        }
        IJpoSet queries = mroSession.getUserServer().getJpoSet("SYS_QUERY");
        queries.addUserFilter("APP", "=" + getAppName());
        queries.addUserFilter("CLAUSENAME", "=" + queryname);
        IJpo query = queries.getJpo(0);
        if (query == null) {
            throw new MroException("system", "noquery", new Object[] { queryname });
        }
        jpoSet.setQueryWhere(query.getString("CLAUSE"));
        curQueryName = queryname;
        reset();
    }

    /**
     * The saved queries the user may load in this application, by name.
     */
    public Map<String, Hashtable<String, String>> getQueryMap() throws MroException {
        return page.getToolbarAppQueryMenu();
    }

    public void reloadAllTab() throws IOException, MroException {
        reloadPage(null, true);
    }

    public int submitPrintJob() {
        return 0;
    }

    public void executePrintJob() throws MroException {
    }

    public void noPrint() throws MroException {
    }

    public void setKPIId(long id) {
        this.kpiId = id;
        // the KPI's records: the list filtered on the where clause of the KPI's statement over this table
        try {
            IJpo kpi = mroSession.getUserServer().getJpoSet("KPIMAIN").getJpoById(id);
            Matcher m = Pattern.compile("(?is)\\bfrom\\s+(\\w+)\\s+where\\s+(.*)").matcher(kpi == null ? "" : kpi.getString("SELECTSTMT"));
            if (m.find() && m.group(1).equalsIgnoreCase(jpoSet.getName())) {
                jpoSet.setQueryWhere(m.group(2));
                resetPage();
            }
        } catch (MroException | IOException e) {
            showErrorMsgbox(e);
        }
    }

    public long getKPIId() {
        return kpiId;
    }

    /**
     * False, after a save prompt, when another tab of the top tab group is chosen with unsaved changes;
     * callers keep the current tab. The answers go to this bean when the main tab was chosen, else to
     * the chosen tab.
     */
    @Override
    public boolean beforeTabChange(Tab currentTab, Tab tab) throws IOException, MroException {
        if (tab != null && tab != currentTab && toBeSaved()) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("targetid", tab.isMainTab() ? "" : tab.getId());
            showYesNoDialog("system", "saveconfirm", "saveAndChgTabToMain", params);
            return false;
        }
        return true;
    }

    public int saveAndChgTabToMain() throws MroException, IOException {
        save();
        return changeToMainTab();
    }

    /**
     * Unlike its save counterpart this declares SmbException, so callers must handle that checked
     * type.
     */
    public int unsaveAndChgTabToMain() throws MroException, SmbException {
        resetAndFixPos();
        try {
            return changeToMainTab();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
    }

    /**
     * Final: the query menu of the page's toolbar; null on a page whose XML brings its own frame.
     */
    public final ToolbarCombobox getToolbarCombobox() {
        PageControl frame = page.getRootCtrl().getSonByName("page");
        return frame == null ? null : (ToolbarCombobox) ((Page) frame).getToolbar().getSonByName("toolbarcombobox");
    }

    /** Reads the saved queries of the application anew (the user's own and the public ones) into the user's profile and the query menu. */
    public final void reloadQueryMenu() throws MroException {
        IQuerySet own = (IQuerySet) mroSession.getUserServer().getJpoSet("SYS_QUERY");
        own.getQueriesForUser(getUserName());
        own.addUserFilter("APP", "=" + getAppName());
        IQuerySet shared = (IQuerySet) mroSession.getUserServer().getJpoSet("SYS_QUERY");
        shared.addUserFilter("APP", "=" + getAppName());
        shared.addUserFilter("ISPUBLIC", "=1");
        TreeMap<String, Hashtable<String, String>> queries = shared.getQueryMap(shared);
        queries.putAll(own.getQueryMap(own));
        mroSession.getProfile().setQueryMaps(getAppName(), queries);
        if (getToolbarCombobox() != null) {
            getToolbarCombobox().reloadQueryMenu();
        }
    }


    public boolean isAuditQueryFlag() {
        return auditQueryFlag;
    }

    public void setAuditQueryFlag(boolean auditQueryFlag) {
        this.auditQueryFlag = auditQueryFlag;
    }

    @Override
    public void resetAndReload() throws IOException, MroException {
        super.resetAndReload();
    }

    @Override
    public void clearFilter() throws MroException {
        super.clearFilter();
    }

    @Override
    public void setCurrentPage(int currentPage) throws MroException {
        super.setCurrentPage(currentPage);
    }

    public void EXECUTEQUERY(String qbeid) throws MroException {
        executeQuery(qbeid);
    }

    public void writeQuerySeccussLog(int totalRow, int totalSelected) {
    }

    public boolean onListTab() {
        TabGroup tabs = page.getTopTabGroup();
        return hasResultBean() && tabs != null && tabs.getCurrentTab() != null && tabs.getCurrentTab() == tabs.getFirstTab();
    }

    /** Whether the user's groups grant the application's SAVE option. */
    public boolean hasSaveAccess() {
        return mroSession.getMroClientPageMgr().checkSigOptionAuth(getAppName(), "SAVE");
    }

    @Override
    public void setFilterDefaults() {
    }

    public void setQueryBySiteQbe() {
    }

    /**
     * The attributes whose files were uploaded and not yet saved, as addUploadFileSet added them.
     */
    public Set<String> getUploadFileSet() {
        return uploadFileSet;
    }

    public void addUploadFileSet(String attribute) {
        uploadFileSet.add(attribute);
    }

    public boolean hasStartWf() {
        try {
            return getJpo() != null && getWfInstance(true) != null;
        } catch (MroException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The record's active instance of a process, or (active false) its latest; null when it has none. */
    public WfInstance getWfInstance(boolean active) throws MroException {
        return ((WfInstanceSet) mroSession.getUserServer().getJpoSet("WFINSTANCE")).getInstance(getJpo(), active);
    }

    /** Takes the record along the action of its instance and saves both; the documents attached at the node left stay with it. */
    public void routeWf(WfInstance instance, IJpo action) throws MroException, IOException {
        if (instance == null) {
            throw new MroException("workflow", "noinstance");
        }
        String left = instance.getString("NODEID");
        instance.route(getJpo(), action);
        instance.getJpoSet().save();
        save();
        putDocliksMap(instance.getId(), left);
        if (instance.getBoolean("ACTIVE")) {
            showOperInfo("workflow", "routed", new String[] { instance.getNode(instance.getString("NODEID")).getString("TITLE") });
        } else {
            showOperInfo("workflow", "ended");
        }
    }

    /**
     * ROUTEWF and STOPWF declare the broad Exception, so callers must catch or rethrow Exception
     * itself.
     */
    public int ROUTEWF() throws Exception {
        beforewf();
        if (!hasStartWf()) {
            return launchwf();
        }
        setupWf(getWfInstance(true).getId());
        return 0;
    }

    public void beforewf() throws IOException, MroException {
        // a record is routed once it is saved
        if (getJpo() == null) {
            throw new MroException("system", "norecord");
        }
        checkSave();
    }

    public int STOPWF() throws Exception {
        beforewf();
        WfInstance instance = getWfInstance(true);
        if (instance == null) {
            throw new MroException("workflow", "noinstance");
        }
        String left = instance.getString("NODEID");
        instance.stop();
        instance.getJpoSet().save();
        putDocliksMap(instance.getId(), left);
        showOperInfo("workflow", "stopped");
        return 0;
    }

    public int VIEWWF() throws MroException, IOException {
        // the record's latest instance in the viewwf dialog: its map and nodes with the current one marked, its history
        WfInstance instance = getJpo() == null ? null : getWfInstance(false);
        if (instance == null) {
            throw new MroException("workflow", "noinstance");
        }
        putDocliksMap(instance.getId(), instance.getString("NODEID"));
        loadDialog("viewwf");
        DataBean view = page.getDialog("viewwf").getDataBean();
        view.getJpoSet().setUserWhere("");
        view.getJpoSet().addUserFilter("WFINSTANCEID", "=" + instance.getId());
        view.reset();
        return 0;
    }

    @Override
    public void putDocliksMap(long instanceId, String nodeId) {
        // the record's documents that no task holds yet stay with the task nodeId of the instance instanceId; the
        // map gives the instance's documents by task (each one's SYS_DOCINFOID and name)
        try {
            IJpoSet links = MroServer.getMroServer().getSysJpoSet("SYS_DOCLINK");
            links.addUserFilter("OWNERTABLE", "=" + getJpo().getName());
            links.addUserFilter("OWNERID", "=" + getJpo().getId());
            Map<String, String> names = new HashMap<String, String>();
            for (Map<String, String> doc : Attachment.getDocs(getJpo())) {
                names.put(doc.get("SYS_DOCINFOID"), doc.get("DOCUMENT"));
            }
            docliksMap.clear();
            for (int i = 0; links.getJpo(i) != null; i++) {
                IJpo link = links.getJpo(i);
                if (link.isNull("WFINSTANCEID")) {
                    link.setValue("WFINSTANCEID", instanceId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                    link.setValue("NODEID", nodeId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                }
                if (link.getLong("WFINSTANCEID") == instanceId) {
                    String doc = String.valueOf(link.getLong("SYS_DOCINFOID"));
                    docliksMap.computeIfAbsent(link.getString("NODEID"), k -> new LinkedHashMap<String, String>()).put(doc, names.get(doc));
                }
            }
            links.save();
        } catch (MroException e) {
            showErrorMsgbox(e);
        }
    }

    /**
     * The documents map, which clearDocliksMap empties.
     */
    @Override
    public Map<String, Map<String, String>> getDocliksMap() {
        return docliksMap;
    }

    public void fixPos(long processid) throws MroException, IOException {
    }

    public void setSaveAuth(boolean saveAuth) throws MroException {
        this.saveAuth = saveAuth;
    }

    public boolean isSingleTabPage() {
        TabGroup tabs = page.getTopTabGroup();
        return tabs == null || tabs.isSingleTab();
    }

    private String curQueryName;

    /** Opens the main tab; 0 when the page has none. */
    public int changeToMainTab() throws MroException, IOException {
        TabGroup tabs = page.getTopTabGroup();
        if (tabs != null) {
            for (PageControl ctrl : tabs.getSubs()) {
                if (ctrl instanceof Tab && ((Tab) ctrl).isMainTab()) {
                    return ((Tab) ctrl).changetab();
                }
            }
        }
        return 0;
    }
}

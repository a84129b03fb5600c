package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.page.control.TabGroup;
import com.teldeto.mro.page.control.ToolbarCombobox;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import jcifs.smb.SmbException;

/**
 * The bean of an application's main records: record navigation, insert, save, delete and queries,
 * with a yes/no prompt before changes are left; workflow, reports and printing are not here.
 */
public class AppBean extends DataBean implements FixedLoggers {
    private ResultsBean resultBean;
    private long kPIId;
    private boolean auditQueryFlag;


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
    public void save(boolean b) throws MroException, IOException {
        super.save(b);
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
     * Returns false without asking the user, so callers that need a confirmed save to continue
     * will not continue.
     */
    public boolean saveConfirm() throws MroException {
        return false;
    }

    public void initializeApp() throws MroException {
    }

    public int INSERT() throws IOException, MroException {
        if (toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndInsert");
            return 1;
        }
        insert();
        return 1;
    }

    public int SAVE() throws IOException, MroException {
        save();
        writeAuditLog();
        showOperInfo("system", "saved");
        return 1;
    }

    /**
     * Always false, and setSaveAuth stores nothing, so the value read back never follows what was
     * set.
     */
    public boolean hasSaveAuth() {
        return false;
    }

    public int saveAndInsert() throws IOException, MroException {
        save();
        insert();
        return 1;
    }

    public int unsaveAndInsert() throws MroException, IOException {
        resetAndFixPos();
        insert();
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
    public void checkSave() throws MroException {
    }

    @Override
    public void clearDocliksMap() {
    }

    public void clearUploadFileSet() {
    }

    public void setupWf(long wfid) throws IOException, MroException {
    }

    public void superCheckSave() throws MroException {
    }

    public void clearUploadFiles() {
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

    public int gotoTab(int page) throws IOException, MroException {
        TabGroup tabs = this.page.getTopTabGroup();
        return tabs == null ? 0 : tabs.changeTab(page);
    }

    @Override
    public void resetSubDataSrcs() throws MroException {
        super.resetSubDataSrcs();
    }

    public int DUPLICATE() throws MroException, IOException {
        duplicate();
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

    public void resetPage() throws MroException, IOException {
    }

    public int RUNREPORTS() throws MroException, IOException {
        return 0;
    }

    public int launchwf() throws MroException {
        return 0;
    }

    public int returnAppWthVal() throws IOException, MroException {
        return 0;
    }

    public int returnApp() {
        return 0;
    }

    public void saveAndChangeApp() throws MroException, IOException {
    }

    public int saveAndSignout() throws MroException, IOException {
        return 0;
    }

    public int unsaveAndSignout() {
        return 0;
    }

    public void unsaveAndChangeApp() throws MroException, IOException {
    }

    public boolean filterAndOpenResultSet(long rsvarkey) throws MroException {
        return false;
    }

    public void filterChartCondition(String fieldname, String fieldvalue) throws MroException, IOException {
    }

    /**
     * Returns an empty string, not null, when no query name is held.
     */
    public String getCurQueryName() {
        return curQueryName == null ? "" : curQueryName;
    }

    public void executeQuery(String queryname) throws MroException {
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
     * Returns null, not an empty map, so iterating the result without a null check fails.
     */
    public Map<String, Hashtable<String, String>> getQueryMap() throws MroException {
        return null;
    }

    public void reloadAllTab() throws IOException, MroException {
    }

    public int submitPrintJob() {
        return 0;
    }

    public void executePrintJob() throws MroException {
    }

    public void noPrint() throws MroException {
    }

    public void setKPIId(long id) {
        this.kPIId = id;
    }

    public long getKPIId() {
        return kPIId;
    }

    /**
     * False, after a save prompt, when the main tab is chosen with unsaved changes; callers keep the current
     * tab.
     */
    @Override
    public boolean beforeTabChange(Tab tab, Tab currentTab) throws IOException, MroException {
        if (tab != null && tab.isMainTab() && toBeSaved()) {
            showYesNoDialog("system", "saveconfirm", "saveAndChgTabToMain");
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
     * Final and returns null, so subclasses cannot supply a combobox and callers must null-check.
     */
    public final ToolbarCombobox getToolbarCombobox() {
        return null;
    }

    public final void reloadQueryMenu() throws MroException {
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

    public boolean hasSaveAccess() {
        return false;
    }

    @Override
    public void setFilterDefaults() {
    }

    public void setQueryBySiteQbe() {
    }

    /**
     * Returns null, and addUploadFileSet stores nothing, so attributes added are never returned.
     */
    public Set<String> getUploadFileSet() {
        return null;
    }

    public void addUploadFileSet(String attribute) {
    }

    public boolean hasStartWf() {
        return false;
    }

    /**
     * ROUTEWF and STOPWF declare the broad Exception, so callers must catch or rethrow Exception
     * itself.
     */
    public int ROUTEWF() throws Exception {
        return 0;
    }

    public void beforewf() throws IOException, MroException {
    }

    public int STOPWF() throws Exception {
        return 0;
    }

    public int VIEWWF() throws MroException, IOException {
        return 0;
    }

    @Override
    public void putDocliksMap(long processid, String wftaskid) {
    }

    /**
     * Returns null and putDocliksMap records nothing.
     */
    @Override
    public Map<String, Map<String, String>> getDocliksMap() {
        return null;
    }

    public void fixPos(long processid) throws MroException, IOException {
    }

    public void setSaveAuth(boolean saveAuth) throws MroException {
    }

    public boolean isSingleTabPage() {
        TabGroup tabs = page.getTopTabGroup();
        return tabs == null || tabs.isSingleTab();
    }

    private String curQueryName;

    private int changeToMainTab() throws MroException, IOException {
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

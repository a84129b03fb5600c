package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.page.control.ToolbarCombobox;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import jcifs.smb.SmbException;

/**
 * Every action here returns a constant or does nothing, so a caller may not rely on any of them
 * for navigation, saving, workflow or queries.
 */
public class AppBean extends DataBean implements FixedLoggers {
    private ResultsBean resultBean;
    private long kPIId;
    private boolean auditQueryFlag;


    /**
     * Always returns false, whether or not a later record exists.
     */
    public boolean next() throws MroException {
        return false;
    }

    @Override
    public void save(boolean b) throws MroException, IOException {
    }

    @Override
    public void reset() throws MroException {
    }

    /**
     * Always returns false, whether or not an earlier record exists.
     */
    public boolean previous() throws MroException {
        return false;
    }

    @Override
    public void sort(String attName) throws MroException {
    }

    public int REPORT() throws MroException, IOException {
        return 0;
    }

    public void RESET() throws MroException, IOException {
    }

    public void duplicate() throws MroException {
    }

    public int DELETE() throws MroException, IOException {
        return 0;
    }

    /**
     * Returns false even though this class is named as the application bean, so checks that branch
     * on this method treat it like any other data bean.
     */
    @Override
    public boolean isAppBean() {
        return false;
    }

    @Override
    public void buildJpoSet() throws MroException {
    }

    /**
     * Always returns null, and hasResultBean always returns false; setResultBean keeps nothing, so
     * a caller must null-check the result.
     */
    public ResultsBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultsBean resultBean) {
        this.resultBean = resultBean;
    }

    public boolean hasResultBean() {
        return false;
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
        return 0;
    }

    public int SAVE() throws IOException, MroException {
        return 0;
    }

    /**
     * Always false, and setSaveAuth stores nothing, so the value read back never follows what was
     * set.
     */
    public boolean hasSaveAuth() {
        return false;
    }

    public int saveAndInsert() throws IOException, MroException {
        return 0;
    }

    public int unsaveAndInsert() throws MroException, IOException {
        return 0;
    }

    @Override
    public void insertWithoutSubRefresh() throws MroException {
    }

    @Override
    public void setCurrentRow(int rowIndex) throws MroException {
    }

    @Override
    public void needReloading(boolean flag) {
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
        return 0;
    }

    public void logCurrPage() {
    }

    @Override
    public void noAddAndDel(String onOrOff) throws MroException {
    }

    public int delAndSaveRow() throws MroException, IOException {
        return 0;
    }

    public int gotoTab(int page) throws IOException, MroException {
        return 0;
    }

    @Override
    public void resetSubDataSrcs() throws MroException {
    }

    public int DUPLICATE() throws MroException, IOException {
        return 0;
    }

    public int CLEAR() throws IOException, MroException {
        return 0;
    }

    public int PREVIOUS() throws IOException, MroException {
        return 0;
    }

    public int saveAndToPrevious() throws IOException, MroException {
        return 0;
    }

    public int unsaveAndToPrevious() throws IOException, MroException {
        return 0;
    }

    public int NEXT() throws IOException, MroException {
        return 0;
    }

    public int saveAndToNext() throws IOException, MroException {
        return 0;
    }

    public int unsaveAndToNext() throws IOException, MroException {
        return 0;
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
        return "";
    }

    public void executeQuery(String queryname) throws MroException {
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

    /**
     * Always 0, and setKPIId stores nothing, so a set id is never read back.
     */
    public long getKPIId() {
        return kPIId;
    }

    /**
     * Returns false for every tab pair; callers that treat false as a veto will keep the current
     * tab.
     */
    @Override
    public boolean beforeTabChange(Tab tab, Tab currentTab) throws IOException, MroException {
        return false;
    }

    public int saveAndChgTabToMain() throws MroException, IOException {
        return 0;
    }

    /**
     * Unlike its save counterpart this declares SmbException, so callers must handle that checked
     * type.
     */
    public int unsaveAndChgTabToMain() throws MroException, SmbException {
        return 0;
    }

    /**
     * Final and returns null, so subclasses cannot supply a combobox and callers must null-check.
     */
    public final ToolbarCombobox getToolbarCombobox() {
        return null;
    }

    public final void reloadQueryMenu() throws MroException {
    }


    /**
     * Always false, and setAuditQueryFlag keeps nothing.
     */
    public boolean isAuditQueryFlag() {
        return auditQueryFlag;
    }

    public void setAuditQueryFlag(boolean auditQueryFlag) {
        this.auditQueryFlag = auditQueryFlag;
    }

    @Override
    public void resetAndReload() throws IOException, MroException {
    }

    @Override
    public void clearFilter() throws MroException {
    }

    @Override
    public void setCurrentPage(int currentPage) throws MroException {
    }

    public void EXECUTEQUERY(String qbeid) throws MroException {
    }

    public void writeQuerySeccussLog(int totalRow, int totalSelected) {
    }

    public boolean onListTab() {
        return false;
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
        return false;
    }

}

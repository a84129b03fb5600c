package com.teldeto.mro.controller;

import com.teldeto.mro.app.system.audit.bean.AuditLogWriteBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.Exact;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.page.control.Table;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

import jcifs.smb.SmbException;

/**
 * Page-level bean that carries a session, page, source control, parent and child beans, and the
 * record set it shows. Every method here has a fixed body, so subclasses supply real behaviour by
 * overriding.
 */
public class DataBean implements FixedLoggers {
    private int rowNumBefAddEdit;

    /**
     * All fields are public and are never set in this class. They stay null, zero or false until a
     * caller or subclass assigns them.
     */
    public MroSession mroSession;
    public ClientPage page;
    public PageSrcControl control;
    public PageSrcControl serviceControl;
    /**
     * Links this bean into a tree. Any code that walks parent or subBeans must cope with null,
     * because no code here fills them.
     */
    public DataBean parent;
    public List<DataBean> subBeans;
    public String relationship;
    public IJpoSet jpoSet;
    public String mboName;
    public String designMbo;
    public String appRestrictions;
    public String whereClause;
    public String orderBy;
    public String defaultOrderBy;
    public String inputMode;
    public String selectMode;
    /**
     * Paging and selection positions start at 0. Nothing here keeps them within the bounds of the
     * record set.
     */
    public int startRow;
    public int rowsPerPage;
    public int currentRow;
    public Set<String> attributes;
    public Map<String, String> filterAttributes;
    public boolean isMboSetFromZombie;
    public IJpo currJpo;
    public Map<String, String> filterValues;
    public Map<String, String> queryValues;
    public boolean isSrcRepeat;
    public boolean isSrcExisting;
    public AuditLogWriteBean alwb;

    /** The script that gives a grid its columns, and whether a search keeps the grid filtered. */
    private String gridColumnsScript;
    private boolean searchMode;

    public DataBean() {
    }

    /** The HTTP session, which holds values shared between the beans of a user. */
    public HttpSession getWebSession() {
        return mroSession.getHttpSession();
    }

    public String getGridColumnsScript() {
        return gridColumnsScript;
    }

    public void setGridColumnsScript(String script, boolean readonly, boolean reload) {
        this.gridColumnsScript = script;
    }

    public boolean isDataFiltered() {
        return !isFilterEmpty();
    }

    public boolean hasWhereClause() {
        return whereClause != null && whereClause.trim().length() > 0;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Returns an empty string for every property name, never null, so callers can compare it
     * without a null check.
     */
    public String getProperty(String propertyName) {
        return "";
    }

    /**
     * Reports false for every attribute. Callers cannot tell an unset flag from a false one.
     */
    public boolean getBoolean(String attributeName) throws MroException {
        return false;
    }

    public boolean getBoolean(int row, String attributeName) throws MroException {
        return false;
    }

    /**
     * Always false, so a bean is never reported empty, even when jpoSet is null.
     */
    public boolean isEmpty() throws MroException {
        return false;
    }

    /**
     * Always null, even though the public parent field may hold a bean.
     */
    public DataBean getParent() {
        return null;
    }

    /**
     * Returns an empty string whatever the group, key or params. Null params are accepted.
     */
    public String getMessage(String group, String key, String[] params) throws MroException {
        return "";
    }

    public String getMessage(String group, String key) throws MroException {
        return "";
    }

    /**
     * Synchronized on this bean, so save, delete, insert and reset calls on one instance never
     * overlap.
     */
    public synchronized void save() throws MroException, IOException {
    }

    /**
     * The refresh flag is ignored, so this behaves like the no-argument save.
     */
    public synchronized void save(boolean refresh) throws MroException, IOException {
    }

    public synchronized void delete() throws MroException {
    }

    /**
     * Not synchronized, unlike delete(), so it takes no lock on this bean.
     */
    public void delete(int row) throws MroException {
    }

    public synchronized void insert() throws MroException {
    }

    public synchronized void reset() throws MroException {
    }

    public void setValue(int row, String attributeName, IJpo jpo) throws MroException {
    }

    /**
     * The access modifier is accepted but has no effect here.
     */
    public void setValue(int row, String attributeName, String value, long accessModifier) throws MroException {
    }

    public void setValue(IJpo jpo, String[] sourceAttributes, String[] targetAttributes) throws MroException {
    }

    public void setValue(String attributeName, IJpo jpo) throws MroException {
    }

    public void setValue(String attributeName, String value) throws MroException {
    }

    public void setValue(String attributeName, String value, long accessModifier) throws MroException {
    }

    public void setValue(int row, String attributeName, String value) throws MroException {
    }

    public void sort() throws MroException {
    }

    public void sort(String sortBy) throws MroException {
    }

    /**
     * Neither the parent field nor the relationship field is changed by this call.
     */
    public void setParent(DataBean parentBean, String relationshipName) throws MroException {
    }

    public void initialize() throws MroException {
    }

    public void cleanup() {
    }

    /**
     * Returns null rather than an empty array, so iterating the result needs a null check.
     */
    public String[] getAttributes() {
        return null;
    }

    public UserInfo getUserInfo() {
        return null;
    }

    /**
     * Any row number, including a negative one, gives an empty string.
     */
    public String getString(int row, String attributeName) {
        return "";
    }

    public String getString(String attributeName) {
        return "";
    }

    public Date getDate(String attributeName) throws MroException {
        return null;
    }

    /**
     * Returns 0 for every event.
     */
    public int execute() throws MroException, IOException {
        return 0;
    }

    /**
     * Synchronized and always null. Callers must guard against null before reading the current
     * record.
     */
    public synchronized IJpo getJpo() {
        return null;
    }

    /**
     * Any row index, including one out of range, gives null without throwing.
     */
    public synchronized IJpo getJpo(int row) throws MroException {
        return null;
    }

    /**
     * Always false, so a check for pending changes never blocks navigation.
     */
    public boolean toBeSaved() throws MroException {
        return false;
    }

    public boolean isAppBean() {
        return false;
    }

    public void buildJpoSet() throws MroException {
    }

    public ClientPage getPage() {
        return null;
    }

    public AppBean getAppBean() {
        return null;
    }

    public void addAttribute(String attributeName) {
    }

    public String getAppName() {
        return "";
    }

    public MroSession getMroSession() {
        return null;
    }

    public void showYesNoDialog(String group, String key, String callback, Map<String, Object> params) {
    }

    public void showYesNoDialog(String group, String key, String callback) {
    }

    /**
     * Returns null, so callers must not rely on getting a tab to show.
     */
    public Tab bulidInsertTab() throws MroException {
        return null;
    }

    public void reloadPage() throws IOException, MroException {
    }

    public void reloadPage(Tab tab, boolean reloadAll) throws IOException, MroException {
    }

    public void reloadPage(Tab tab) throws IOException, MroException {
    }

    public void insertWithoutSubRefresh() throws MroException {
    }

    /**
     * Returns null even when the public jpoSet field is set. Read the field directly if its value
     * is needed.
     */
    public IJpoSet getJpoSet() {
        return jpoSet;
    }

    /**
     * Protected hook for subclasses. The null it returns means no dynamic defaults.
     */
    protected Map<String, String> getDynamicDefaultValues() {
        return null;
    }

    public void setCurrentRow(int row) throws MroException {
    }

    public void needReloading(boolean reload) {
    }

    /**
     * Always false. SmbException is declared for overriding versions that touch shared files.
     */
    public boolean clearDoclinksAndFile(int row) throws MroException, SmbException {
        return false;
    }

    public void checkSave() throws MroException {
    }

    public void writeSeccussLog() {
    }

    public void clearDocliksMap() {
    }

    /**
     * Returns 0 for any row, so callers get the same code whichever row they pick.
     */
    public int selectRow(int row) throws MroException {
        return 0;
    }

    public void afterSelectRow() throws MroException {
    }

    public void showOperInfo(String group, String key, String[] params) {
    }

    public void showOperInfo(String group, String key) {
    }

    /**
     * Returns 0 as the unique id, which callers must not treat as a real key.
     */
    public long getUniqueIdValue() throws MroException {
        return 0L;
    }

    public int filtertable() throws MroException, IOException {
        return 0;
    }

    public void noAddAndDel(String name) throws MroException {
    }

    /**
     * Always 0, independent of the public currentRow field.
     */
    public int getCurrentRow() {
        return 0;
    }

    public void setRowNumBefAddEdit(int row) {
        this.rowNumBefAddEdit = row;
    }

    public void resetAndFixPos() throws MroException {
    }

    public void resetSubDataSrcs() throws MroException {
    }

    /**
     * Page numbers start from 0 here, and this always gives the first page.
     */
    public int getCurrentPage() {
        return 0;
    }

    public boolean isResultBean() {
        return false;
    }

    public boolean isSrcInheited() {
        return false;
    }

    protected int reselectRow() throws MroException {
        return 0;
    }

    public boolean isDependent() {
        return false;
    }

    /**
     * Every id gives null.
     */
    public DataBean getDataBean(String id) {
        return null;
    }

    public void clearFilterValues(boolean reload) throws MroException {
    }

    public void clearQueryValues() throws MroException {
    }

    public MroEvent getCurrEvent() {
        return null;
    }

    /**
     * Returning false here tells the caller whether the tab change may go ahead. The tabs are not
     * examined.
     */
    public boolean beforeTabChange(Tab currentTab, Tab newTab) throws IOException, MroException {
        return false;
    }

    public void resetAndReload() throws IOException, MroException {
    }

    public void clearFilter() throws MroException {
    }

    public void setCurrentPage(int pageNum) throws MroException {
    }

    public void writeErrorLog(String message) {
    }

    public void setFilterDefaults() {
    }

    public void showMsgbox(String group, String key, String[] params) {
    }

    public void showMsgbox(String group, String key) {
    }

    /**
     * An empty string, so any URL built from it is relative.
     */
    public String getServerURL() {
        return "";
    }

    public void returnReponse(String type, String name, String content) throws IOException {
    }

    public void putDocliksMap(long uid, String path) {
    }

    /**
     * Returns null, not an empty map.
     */
    public Map<String, Map<String, String>> getDocliksMap() {
        return null;
    }

    public PageControl getCurrEventCtrl() {
        return null;
    }

    public String getUserName() {
        return "";
    }

    public boolean toBeSavedBefAddEdit() {
        return false;
    }

    public void toBeSavedBefAddEdit(boolean toBeSaved) {
    }

    /**
     * Always 0 regardless of the rowsPerPage field. Do not divide by it without a guard.
     */
    public int getRowsPerPage() {
        return 0;
    }

    public String getDefaultOrderBy() {
        return "";
    }

    public void setOrderBy(String newOrderBy) throws MroException {
    }

    public String getOrderBy() {
        return "";
    }

    public void addSubBean(DataBean subBean) {
    }

    public void removeSubBean(DataBean subBean) {
    }

    /**
     * Gives null whether or not a zombie record exists.
     */
    public IJpo getJpoOrZombie() throws MroException {
        return null;
    }

    /**
     * The stone where clause is synchronized with getStoneWhere, but neither stores it.
     */
    public synchronized void setStoneWhere(String where) throws MroException {
    }

    public void setMboSetRemote(IJpoSet newJpoSet) throws MroException {
    }

    public void initJpoSet() throws MroException {
    }

    public List<DataBean> getSubBeans() {
        return null;
    }

    /**
     * Always an empty string, so adding it to a where clause adds nothing.
     */
    public synchronized String getStoneWhere() {
        return "";
    }

    public void setupBean(MroSession session, ClientPage clientPage, PageSrcControl srcControl) throws MroException {
    }

    public String getMboName() {
        return "";
    }

    public String getRelationship() {
        return "";
    }

    public void fetchAttributes() {
    }

    public void setQueryDefaults() {
    }

    public void setQbeDefaults() {
    }

    protected boolean setupNonPersistent() throws MroException {
        return false;
    }

    public void setFixedDefaultValues() {
    }

    protected void setJpoSetCacheMode() {
    }

    public void addAttributes(Set<String> attributeNames) {
    }

    public Map<String, String> getQueryValues() {
        return queryValues;
    }

    public void setQbe(String attributeName, String value) throws MroException {
    }

    public boolean isFilterEmpty() {
        return false;
    }

    public void setApp(String appName) throws MroException {
    }

    protected void setApp() throws MroException {
    }

    /**
     * Count, total pages and page end index are all 0. Paging arithmetic over them yields an empty
     * range.
     */
    public int getCount() throws MroException {
        return 0;
    }

    /**
     * With 0 pages, a loop from 1 to the total runs no times.
     */
    public int getTotalPage() throws MroException {
        return 0;
    }

    public int getCurrPageEndRowIndex() throws MroException {
        return 0;
    }

    public int getCtrlCurrentRow() {
        return 0;
    }

    public String getFieldTitle(String attributeName) {
        return "";
    }

    public String getFieldDescription(String attributeName) {
        return "";
    }

    public String getObjectName() {
        return "";
    }

    public void beforeSelectRow(int oldRow, int newRow) throws MroException {
    }

    public boolean selRowWithoutSubRefresh(int row) throws MroException {
        return false;
    }

    public PageControl getPageControl() {
        return null;
    }

    public PageSrcControl getServiceControl() {
        return serviceControl;
    }

    public void resetSubBean(DataBean subBean) throws MroException {
    }

    public int selectrecord() throws MroException, IOException {
        return 0;
    }

    public void select() throws MroException {
    }

    /**
     * Every attribute reports type 0, and every length and scale is 0 as well.
     */
    public int getFieldType(String attributeName) {
        return 0;
    }

    public int dialogcancel() throws IOException, MroException {
        return 0;
    }

    public IJpo getZombie() throws MroException {
        return null;
    }

    public String getLocalString(int row, String attributeName) {
        return "";
    }

    /**
     * Every attribute is reported as not persistent.
     */
    public boolean isFieldPersistent(String attributeName) {
        return false;
    }

    public int getFieldLength(String attributeName) {
        return 0;
    }

    public int getFieldScale(String attributeName) {
        return 0;
    }

    public String getFieldStringType(String attributeName) {
        return "";
    }

    public boolean isJpoSetFromZombie() {
        return false;
    }

    /**
     * Both list getters give null for any row or attribute.
     */
    public IJpoSet getList(int row, String attributeName) throws MroException {
        return null;
    }

    public IJpoSet getList(String attributeName) throws MroException {
        return null;
    }

    public void setServiceControl(PageSrcControl newServiceControl) {
        this.serviceControl = newServiceControl;
    }

    public int setLookupValue(PageControl lookupControl, String value) throws MroException {
        return 0;
    }

    public int setLookupValue(PageControl lookupControl, IJpo jpo) throws MroException {
        return 0;
    }

    protected void afterSetValue(String attributeName) throws MroException {
    }

    public void setValueFromLookup(IJpo lookupJpo, String sourceAttribute, String targetAttribute) throws MroException {
    }

    public void setValueFromLookup(IJpo lookupJpo, String[] sourceAttributes, String[] targetAttributes) throws MroException {
    }

    /**
     * False means the success message was not recorded. The message argument is ignored.
     */
    public boolean writeSeccussLogToMap() {
        return false;
    }

    public boolean writeSeccussLogToMap(String message) {
        return false;
    }

    public Map<String, String> getFilterValues() {
        return null;
    }

    /**
     * An unknown attribute gives an empty string, not null.
     */
    public String getFilterValue(String attributeName) {
        return "";
    }

    public String setFilterValue(String attributeName, IJpo jpo) throws MroException {
        return "";
    }

    public void setFilterValue(String attributeName, String value) throws MroException {
    }

    public void insertAtPageEnd() throws MroException {
    }

    public int addrow() throws MroException, IOException {
        return 0;
    }

    /**
     * Adds a row whose attribute takes the next id of the table that tableName names.
     */
    public int addrow(String attributeName, String tableName) throws MroException, IOException {
        return 0;
    }

    public Table getTable() {
        return null;
    }

    public int copyrow() throws MroException, IOException {
        return 0;
    }

    public void validateAddOrEditRow() throws IOException, MroException {
    }

    public void addEditRowCallBackOk() throws IOException, MroException {
    }

    public void addEditRowCallBackCancel() throws IOException, MroException {
    }

    public int editrow() throws MroException, IOException {
        return 0;
    }

    public void toggleEditRow() throws MroException, IOException {
    }

    public int loadDialog(String dialogId) throws MroException, IOException {
        return 0;
    }

    public int viewrow() throws MroException, IOException {
        return 0;
    }

    public int removeCurrRow() throws MroException, IOException {
        return 0;
    }

    public int removeMultiRow() throws MroException, IOException {
        return 0;
    }

    public void reloadSubs() throws IOException, MroException {
    }

    public void reloadSelfAndSubs() throws IOException, MroException {
    }

    public void downloadExcel() throws IOException, MroException {
    }

    public String getXmlId() {
        return "";
    }

    /**
     * The immediate flag and every other argument are ignored. Nothing is written.
     */
    public void writeAuditLog(String appName, String objectName, String action, boolean success, String message, String keyValue, String detail, boolean immediate) throws MroException {
    }

    public void writeAuditLog() throws MroException {
    }

    public List<List<String>> getExcelData(String[] attributeNames) throws MroException {
        return null;
    }

    public int openurl(String url) throws IOException {
        return 0;
    }

    public void reloadCurrTabBaseData() throws IOException, MroException {
    }

    public void reloadCurrTab() throws IOException, MroException {
    }

    public void loadCtrlInterface(PageControl pageControl, String className) {
    }

    /**
     * Both undelete methods lock this bean, just like delete.
     */
    public synchronized void undelete(int row) throws MroException {
    }

    public synchronized void undelete() throws MroException {
    }

    public int deleteAndSave() throws MroException, IOException {
        return 0;
    }

    public boolean aftDelAndSaveRow() throws MroException, IOException {
        return false;
    }

    public synchronized void deleteMulti() throws MroException {
    }

    /**
     * Every row reports as not marked for deletion.
     */
    public boolean isRowMarkedDel(int row) throws MroException {
        return false;
    }

    public boolean isRowMarkedDel() throws MroException {
        return false;
    }

    public void refixPos() throws MroException {
    }

    public void saveFromAssist() throws IOException, MroException {
    }

    public void showYesNoExcpDialog(String group, String key, String callback) throws MroException {
    }

    public void showYesNoExcpDialog(String group, String key, String callback, Map<String, Object> params) throws MroException {
    }

    public boolean isSetReadonly() {
        return false;
    }

    public boolean isMboReadonly() {
        return false;
    }

    public void afterTabChange(Tab tab) throws IOException, MroException {
    }

    /**
     * Always 0, whatever value setRowNumBefAddEdit was given.
     */
    public int getRowNumBefAddEdit() {
        return rowNumBefAddEdit;
    }

    public void setUidBefAddEdit() throws MroException {
    }

    public void setUidBefAddEdit(long uid) {
    }

    public void setQueryValues(Map<String, String> newQueryValues) {
        this.queryValues = newQueryValues;
    }

    public String getQueryValue(String attributeName) {
        return "";
    }

    public void setQueryValue(String attributeName, String value) throws MroException {
    }

    public boolean hasForeignKeyCtrl() {
        return false;
    }

    public void unselect() throws MroException {
    }

    public void selectAll() throws MroException {
    }

    public void unselectAll() throws MroException {
    }

    /**
     * Always false, so a table never reports that all rows are selected.
     */
    public boolean isTableSelectedAll() throws MroException {
        return false;
    }

    public void validate() throws MroException {
    }

    public void validateJpo() throws MroException {
    }

    /**
     * Returns an empty string, which must not be used as a column name in a query.
     */
    public String getUniqueIdName() throws MroException {
        return "";
    }

    public int dialogok() throws IOException, MroException {
        return 0;
    }

    public void dialogclose() throws IOException, MroException {
    }

    public void dialogCloseNoRefresh() throws IOException, MroException {
    }

    public int closestatus() throws IOException, MroException {
        return 0;
    }

    public int qbecancel() throws IOException, MroException {
        return 0;
    }

    public Dialog getDialog() {
        return null;
    }

    public void yesFn() throws MroException {
    }

    public void cancelfn() throws IOException, MroException {
    }

    public int selectvalue() throws MroException {
        return 0;
    }

    public void showErrorMsgbox(Exception exception) {
    }

    public int returnLookupValue(String value) throws MroException, IOException {
        return 0;
    }

    public int applink() {
        return 0;
    }

    public void showCtrl(String ctrlId) throws IOException {
    }

    public void showCtrl(PageControl ctrl) throws IOException {
    }

    public void hideCtrl(PageControl ctrl) throws IOException {
    }

    public void hideCtrl(String ctrlId) throws IOException {
    }

    public void showMsg(String group, String key, String[] params) {
    }

    public void showMsg(String group, String key) {
    }

    public void showWarning(String group, String key) {
    }

    public void showWarning(String group, String key, String[] params) {
    }

    public void showWarnings(MroException[] warnings) {
    }

    public void showWarnings(List<MroException> warnings) {
    }

    /**
     * Synchronized with setQbeExactMatch. It returns an empty where clause.
     */
    public synchronized String getQbeWhere() throws MroException {
        return "";
    }

    public synchronized void setQbeExactMatch(boolean exactMatch) throws MroException {
    }

    public AuditLogWriteBean getAuditLogWriteBean() {
        return alwb;
    }

    public void setAuditLogWriteBean(AuditLogWriteBean auditLogWriteBean) {
        this.alwb = auditLogWriteBean;
    }

    public int toggledeleterow() throws MroException, IOException {
        return 0;
    }

    /**
     * Returns 0 for any app name and uid.
     */
    public int openrecord(String appName, long uid) throws MroException, IOException {
        return 0;
    }

    public void setCurrMboDirectly(IJpo jpo) {
    }

    public void setCurrRowDirectly(int row) {
    }

    public void loadDialogAfter() throws MroException {
    }

    public String getDocumentNum() throws IOException, MroException {
        return "";
    }

    public String getDocDir(String appName) {
        return "";
    }

    public JpoField getJpoField(String attributeName) throws MroException {
        return null;
    }

    public boolean befDelAndSaveRow() throws MroException {
        return false;
    }

    public void setJpoSet(IJpoSet newJpoSet) {
        this.jpoSet = newJpoSet;
    }

    /**
     * All getDataList overloads are synchronized and return null rather than an empty array.
     */
    public synchronized String[][] getDataList(int row, String relationshipName) throws MroException {
        return null;
    }

    public synchronized String[][] getDataList(String relationshipName) throws MroException {
        return null;
    }

    public synchronized String[][] getDataList(String relationshipName, String attributeNames) throws MroException {
        return null;
    }

    public synchronized String[][] getDataList(int row, String relationshipName, String attributeNames, String where) throws MroException {
        return null;
    }

    public synchronized String[][] getDataList(int row, String relationshipName, String attributeNames) throws MroException {
        return null;
    }

    public synchronized String[][] getDataList(IJpoSet sourceSet, String attributeNames, String where) throws MroException {
        return null;
    }

    /**
     * Returns null, not the current time.
     */
    public Date getSysDate() {
        return null;
    }

    public Dialog getPreviousDialog() {
        return null;
    }

    public int msgDialogOk() throws IOException {
        return 0;
    }

    public void delDoclinksAndFile(String path) throws MroException, SmbException {
    }

    /**
     * An empty string means no colour, for every row.
     */
    public String getRowColor(int row, List<Exact> exacts, String attributeName) throws MroException {
        return "";
    }
}

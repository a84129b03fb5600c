/*
 * Binds a page's data-source control to a record set and tracks the current row, the paging
 * window, filter values, query values and sort order over that set. setupBean must run first: it
 * reads the control's properties, links the bean under the bean of the control's data source,
 * collects the attributes the controls show, builds the set through buildJpoSet and initJpoSet,
 * and calls initialize. Every row change through setCurrentRow calls beforeSelectRow, moves the
 * set and the paging window in selRowWithoutSubRefresh, rebuilds each sub bean's set from the new
 * current record, then calls afterSelectRow. Handlers named after page actions read their row from
 * the current event and mostly return 1 when they acted and 0 when there was nothing to act on.
 * Subclasses override buildJpoSet and the empty hooks to supply their own records and behaviour.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.app.system.audit.bean.AuditLogWriteBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroRelation;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.Exact;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.page.control.Table;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroMessage;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import jcifs.smb.SmbException;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Page-level bean that carries a session, page, source control, parent and child beans, and the
 * record set it shows: its current record, paging, filter and sorting, and the events of its controls.
 */
public class DataBean implements FixedLoggers {
    /**
     * A row index held for callers through setRowNumBefAddEdit and getRowNumBefAddEdit; no other
     * method of the bean reads or changes it.
     */
    private int rowNumBefAddEdit;

    /**
     * All fields are public; setupBean fills them from the page, its control and the parent bean,
     * and the other methods keep them current.
     */
    public MroSession mroSession;
    /**
     * Page used for control lookups, dialogs and the current event control; getAppBean, getAppName
     * and getCurrEventCtrl allow null, while loadDialog, showCtrl, hideCtrl and getPreviousDialog
     * call it directly.
     */
    public ClientPage page;
    /**
     * Its "where", "orderby" and "rowsperpage" properties seed the bean in setupBean, and getTable
     * and getDialog test its type.
     */
    public PageSrcControl control;
    public PageSrcControl serviceControl;
    /**
     * Links this bean into a tree: parent is the bean of the control's data source, null for a root
     * bean, and subBeans are the beans whose data source is this bean's control.
     */
    public DataBean parent;
    /**
     * Created on first use by getSubBeans; each entry's set is rebuilt through resetSubBean
     * whenever this bean's current row changes.
     */
    public List<DataBean> subBeans;
    /**
     * With a parent, initJpoSet takes the set from the parent's current record through this
     * relation, and save hands the save to the parent.
     */
    public String relationship;
    /**
     * May be null; most readers treat null as no records and return 0, false, null or an empty
     * string.
     */
    public IJpoSet jpoSet;
    /**
     * Table name used by initJpoSet only when there is no parent relationship.
     */
    public String mboName;
    public String designMbo;
    public String appRestrictions;
    /**
     * Read from the control's "where" property and set on the record set as its user where in
     * initJpoSet.
     */
    public String whereClause;
    /**
     * Passed to the set by setOrderBy and initJpoSet; sort adds or drops " desc" on it.
     */
    public String orderBy;
    /**
     * A copy of the control's "orderby" made in setupBean, so later sorts do not change it.
     */
    public String defaultOrderBy;
    public String inputMode;
    public String selectMode;
    /**
     * Paging and selection positions are indexes in the record set, from 0; startRow is the first row
     * of the current page.
     */
    public int startRow;
    /**
     * DEFAULT_ROWS_PER_PAGE unless the control's rowsperpage is positive; a value of 0 or less
     * makes getCurrentPage and getTotalPage answer 1 and stops selRowWithoutSubRefresh from moving
     * startRow.
     */
    public int rowsPerPage;
    /**
     * Kept at 0 or more by selRowWithoutSubRefresh; setCurrRowDirectly writes it without that
     * check.
     */
    public int currentRow;
    /**
     * Upper-cased names from addAttribute, merged after the control's own attributes by
     * getAttributes.
     */
    public Set<String> attributes;
    public Map<String, String> filterAttributes;
    public boolean isMboSetFromZombie;
    /**
     * The record returned by the set's moveTo for currentRow; null when the row has no record or
     * there is no set.
     */
    public IJpo currJpo;
    /**
     * Keys are upper-cased by setFilterValue and getFilterValue, and insertion order is kept;
     * filtertable turns the non-empty values into the set's user filters.
     */
    public Map<String, String> filterValues;
    /**
     * Keys are upper-cased by setQueryValue and read by getQueryValue; these stand in for field
     * values while the bean has no record set.
     */
    public Map<String, String> queryValues;
    public boolean isSrcRepeat;
    public boolean isSrcExisting;
    /**
     * Created on first use by writeAuditLog with this bean's page.
     */
    public AuditLogWriteBean alwb;

    /** The script that gives a grid its columns, and whether a search keeps the grid filtered. */
    private String gridColumnsScript;
    private boolean searchMode;

    /**
     * Leaves every field at its default; setupBean must be called before the bean is used, since
     * it sets the session, page, control and record set that the other methods read.
     */
    public DataBean() {
    }

    /** The HTTP session, which holds values shared between the beans of a user. */
    public HttpSession getWebSession() {
        return mroSession.getHttpSession();
    }

    public String getGridColumnsScript() {
        return gridColumnsScript;
    }

    /**
     * Only the script is stored; the readonly and reload arguments do not change what this method
     * does.
     */
    public void setGridColumnsScript(String script, boolean readonly, boolean reload) {
        this.gridColumnsScript = script;
    }

    public boolean isDataFiltered() {
        // True as soon as any filter value is non-empty, even before filtertable has applied it to
        // the set.
        return !isFilterEmpty();
    }

    public boolean hasWhereClause() {
        // A clause of only blanks counts as no clause.
        return whereClause != null && whereClause.trim().length() > 0;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * The control's XML property: an empty string, never null, when unset, so callers can compare it
     * without a null check.
     */
    public String getProperty(String propertyName) {
        return control == null ? "" : control.getProp(propertyName);
    }

    /**
     * Reports false when there is no current record. Callers cannot tell an unset flag from a false one.
     */
    public boolean getBoolean(String attributeName) throws MroException {
        return getBoolean(currentRow, attributeName);
    }

    public boolean getBoolean(int row, String attributeName) throws MroException {
        IJpo jpo = getJpo(row);
        // A row without a record, or a bean without a set, gives false without reading any field.
        return jpo != null && jpo.getBoolean(attributeName);
    }

    /**
     * True when the bean has no record set or its set has no records.
     */
    public boolean isEmpty() throws MroException {
        return jpoSet == null || jpoSet.isEmpty();
    }

    /**
     * The public parent field: null for a root bean.
     */
    public DataBean getParent() {
        return parent;
    }

    /**
     * The message of the group and key with params filled in, else the key. Null params are accepted.
     */
    public String getMessage(String group, String key, String[] params) throws MroException {
        // Messages are cached under group and key joined by "#": group "system" and key
        // "savefirst" look up "system#savefirst".
        MroMessage message = MroServer.getMroServer().getMroMessageCache().getMroMessage(group + "#" + key, null);
        return message == null ? key : message.getMessage(params);
    }

    public String getMessage(String group, String key) throws MroException {
        return getMessage(group, key, null);
    }

    /**
     * A dependent bean, or one hung from a relationship, saves through its parent, and that
     * repeats up the tree until a bean without such a parent saves its own set, so related records
     * are written with the record that owns them.
     */
    public synchronized void save() throws MroException, IOException {
        if (parent != null && (isDependent() || !StringUtil.isStrEmpty(relationship))) {
            parent.save();
        } else if (jpoSet != null) {
            jpoSet.save();
        }
    }

    /**
     * With the refresh flag the records are read again after the save.
     */
    public synchronized void save(boolean refresh) throws MroException, IOException {
        save();
        if (refresh) {
            // resetAndFixPos reads the set again and keeps the old row index, clamped to the new
            // record count.
            resetAndFixPos();
        }
    }

    public synchronized void delete() throws MroException {
        delete(currentRow);
    }

    public void delete(int row) throws MroException {
        // The record is only marked; undelete can reverse the mark, and save writes it.
        IJpo jpo = getJpo(row);
        if (jpo != null) {
            jpo.delete();
        }
    }

    /**
     * The sub beans are rebuilt after the insert so their sets follow the new record instead of
     * the one that was current before.
     */
    public synchronized void insert() throws MroException {
        insertWithoutSubRefresh();
        resetSubDataSrcs();
    }

    /**
     * Goes back to the first page and row 0; setCurrentRow also rebuilds the sub beans for that
     * row.
     */
    public synchronized void reset() throws MroException {
        if (jpoSet != null) {
            jpoSet.reset();
        }
        startRow = 0;
        setCurrentRow(0);
    }

    public void setValue(int row, String attributeName, IJpo jpo) throws MroException {
        // requireJpo throws when the row has no record, unlike the getters, which return empty
        // values; afterSetValue then runs once for each value set.
        requireJpo(row).setValue(attributeName, jpo);
        afterSetValue(attributeName);
    }

    /**
     * The access modifier goes to the record's setValue as its flags.
     */
    public void setValue(int row, String attributeName, String value, long accessModifier) throws MroException {
        requireJpo(row).setValue(attributeName, value, accessModifier);
        afterSetValue(attributeName);
    }

    public void setValue(IJpo jpo, String[] sourceAttributes, String[] targetAttributes) throws MroException {
        // Copies the named attributes of another record into the current one; unlike the other
        // setters, afterSetValue is not called here.
        requireJpo(currentRow).setValue(jpo, sourceAttributes, targetAttributes);
    }

    public void setValue(String attributeName, IJpo jpo) throws MroException {
        setValue(currentRow, attributeName, jpo);
    }

    public void setValue(String attributeName, String value) throws MroException {
        if (jpoSet == null) {
            // a bean without records (a query or status dialog) keeps typed values as query values
            setQueryValue(attributeName, value);
            return;
        }
        // Access flags 0 leave the record's own checks in place.
        setValue(currentRow, attributeName, value, 0L);
    }

    public void setValue(String attributeName, String value, long accessModifier) throws MroException {
        setValue(currentRow, attributeName, value, accessModifier);
    }

    public void setValue(int row, String attributeName, String value) throws MroException {
        setValue(row, attributeName, value, 0L);
    }

    /**
     * Sorts by the attribute of the control whose event is being handled; a control without an
     * attribute changes nothing.
     */
    public void sort() throws MroException {
        PageControl ctrl = getCurrEventCtrl();
        if (ctrl != null && !StringUtil.isStrEmpty(ctrl.getAttribute())) {
            sort(ctrl.getAttribute());
        }
    }

    public void sort(String sortBy) throws MroException {
        // Clicking the same column twice flips the direction: with orderBy "DESCRIPTION",
        // sort("description") matches regardless of case and gives "description desc", and the
        // next click compares "description" with "description desc", finds no match, and sorts
        // ascending again; setOrderBy then resets to row 0.
        setOrderBy(sortBy.equalsIgnoreCase(getOrderBy()) ? sortBy + " desc" : sortBy);
    }

    /**
     * Hangs this bean's records from the parent bean's current record by the relationship.
     */
    public void setParent(DataBean parentBean, String relationshipName) throws MroException {
        parent = parentBean;
        relationship = relationshipName;
        // The contains check keeps the bean from being added twice to the parent's list.
        if (parentBean != null && !parentBean.getSubBeans().contains(this)) {
            parentBean.addSubBean(this);
        }
        // Rebuilds the set so it follows the parent's current record through the new relationship.
        buildJpoSet();
    }

    public void initialize() throws MroException {
    }

    public void cleanup() {
    }

    /**
     * The attributes that the bean's controls show; never null.
     */
    public String[] getAttributes() {
        // The LinkedHashSet keeps the control's attributes first and drops repeats spelled the
        // same way; addAttribute upper-cases its names, but the control's names go in as they are.
        Set<String> all = new LinkedHashSet<String>();
        if (control != null) {
            all.addAll(Arrays.asList(control.getAttrs()));
        }
        if (attributes != null) {
            all.addAll(attributes);
        }
        return all.toArray(new String[0]);
    }

    public UserInfo getUserInfo() {
        // Null when there is no session or no user server.
        return mroSession == null || mroSession.getUserServer() == null ? null : mroSession.getUserServer().getUserInfo();
    }

    /**
     * A row without a record, a negative one included, gives an empty string.
     */
    public String getString(int row, String attributeName) {
        // An MroException is rethrown as IllegalStateException, so this getter needs no throws
        // clause.
        try {
            IJpo jpo = getJpo(row);
            return jpo == null ? "" : jpo.getString(attributeName);
        } catch (MroException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String attributeName) {
        // Without a set the value comes from the query values, so a query dialog reads back what
        // was typed into it.
        return jpoSet == null ? getQueryValue(attributeName) : getString(currentRow, attributeName);
    }

    public Date getDate(String attributeName) throws MroException {
        // Reads the current record; null when there is none.
        IJpo jpo = getJpo();
        return jpo == null ? null : jpo.getDate(attributeName);
    }

    public int execute() throws MroException, IOException {
        // Returns 0 in this class; dialogok calls it before closing the dialog and ignores its
        // result, so a dialog's own work goes in an override.
        return 0;
    }

    /**
     * Synchronized; null without a current record. Callers must guard against null before reading the
     * record.
     */
    public synchronized IJpo getJpo() {
        try {
            return getJpo(currentRow);
        } catch (MroException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized IJpo getJpo(int row) throws MroException {
        // No set gives null, as does any row the set has no record for.
        return jpoSet == null ? null : jpoSet.getJpo(row);
    }

    /**
     * Whether the bean's records, or the records under them, have changes not yet saved.
     */
    public boolean toBeSaved() throws MroException {
        return jpoSet != null && jpoSet.toBeSaved();
    }

    public boolean isAppBean() {
        return false;
    }

    /**
     * The position is reset only when the set object changed, there is none, or the bean is
     * dependent; a dependent bean shares its parent's set, so its row follows the parent's current
     * row instead of going to 0, and a rebuild that keeps the same set keeps the old position.
     */
    public void buildJpoSet() throws MroException {
        IJpoSet old = jpoSet;
        initJpoSet();
        if (jpoSet != old || jpoSet == null || isDependent()) {
            startRow = 0;
            setCurrentRow(isDependent() ? parent.getCurrentRow() : 0);
        }
    }

    public ClientPage getPage() {
        return page;
    }

    public AppBean getAppBean() {
        // Null when the bean has no page.
        return page == null ? null : page.getAppBean();
    }

    public void addAttribute(String attributeName) {
        if (attributes == null) {
            attributes = new LinkedHashSet<String>();
        }
        // Names are upper-cased, so "description" and "DESCRIPTION" give one entry.
        attributes.add(attributeName.toUpperCase());
    }

    public String getAppName() {
        // An empty string when there is no page or the page has no name.
        return page == null || page.getPageName() == null ? "" : page.getPageName();
    }

    public MroSession getMroSession() {
        return mroSession;
    }

    /** True where the user's groups hide the field of this bean's records. */
    public boolean isFieldHidden(String attributeName) {
        // Looks up the profile's restriction for the bean's object name and the attribute; only
        // the exact value "HIDDEN" hides the field, and a missing session or profile hides
        // nothing.
        return mroSession != null && mroSession.getProfile() != null && "HIDDEN".equals(mroSession.getProfile().getFieldRestriction(getObjectName(), attributeName));
    }

    public void showYesNoDialog(String group, String key, String callback, Map<String, Object> params) {
        // Yes posts the callback event, no posts "un" + callback (saveAndToNext, unsaveAndToNext).
        Map<String, Object> dialog = new HashMap<String, Object>();
        dialog.put("group", group);
        dialog.put("key", key);
        dialog.put("callback", callback);
        dialog.put("nocallback", "un" + callback);
        dialog.put("params", params);
        // the answers go to the control of the event that asked, or to params' targetid
        PageControl asking = getCurrEventCtrl();
        Object target = params == null ? null : params.get("targetid");
        dialog.put("targetid", target != null ? target : asking == null ? "" : asking.getId());
        mroSession.setYesnoDialogParams(dialog);
    }

    public void showYesNoDialog(String group, String key, String callback) {
        showYesNoDialog(group, key, callback, null);
    }

    public Tab bulidInsertTab() throws MroException {
        return null;
    }

    /**
     * Only flags the bean's control to be reloaded; the reload itself happens elsewhere.
     */
    public void reloadPage() throws IOException, MroException {
        if (control != null) {
            control.needReloading(true);
        }
    }

    /**
     * With a tab and reloadAll false only the tab is flagged; with no tab, or with reloadAll true,
     * the bean's control is flagged too.
     */
    public void reloadPage(Tab tab, boolean reloadAll) throws IOException, MroException {
        if (tab != null) {
            tab.needReloading(true);
        }
        if (tab == null || reloadAll) {
            reloadPage();
        }
    }

    public void reloadPage(Tab tab) throws IOException, MroException {
        reloadPage(tab, false);
    }

    /**
     * Throws "noobject" with the table name when there is no set. A null map from
     * getDynamicDefaultValues adds a plain record; otherwise the map's values are given to the new
     * record. The new record is then made current, and the paging window moved to it, without
     * rebuilding the sub beans or calling the row-select hooks.
     */
    public void insertWithoutSubRefresh() throws MroException {
        if (jpoSet == null) {
            throw new MroException("system", "noobject", new Object[] { getMboName() });
        }
        Map<String, String> defaults = getDynamicDefaultValues();
        if (defaults == null) {
            jpoSet.addJpo();
        } else {
            jpoSet.addJpoWithDefaultValue(defaults);
        }
        selRowWithoutSubRefresh(jpoSet.getCurrIndex());
    }

    /**
     * The public jpoSet field: the record set that buildJpoSet made, null when there is none.
     */
    public IJpoSet getJpoSet() {
        return jpoSet;
    }

    /**
     * Null in this class, which makes insertWithoutSubRefresh add a record without extra defaults.
     */
    protected Map<String, String> getDynamicDefaultValues() {
        return null;
    }

    /**
     * beforeSelectRow sees the old and new row before anything moves, so an override that throws
     * leaves the old row current; afterSelectRow runs only after the sub beans have been rebuilt
     * for the new record.
     */
    public void setCurrentRow(int row) throws MroException {
        beforeSelectRow(currentRow, row);
        selRowWithoutSubRefresh(row);
        resetSubDataSrcs();
        afterSelectRow();
    }

    public void needReloading(boolean reload) {
        if (control != null) {
            control.needReloading(reload);
        }
    }

    public boolean clearDoclinksAndFile(int row) throws MroException, SmbException {
        return false;
    }

    /** Refuses, while there are unsaved changes, what needs them saved or cleared first. */
    public void checkSave() throws MroException {
        // Throws "savefirst" when the set or the records under it hold unsaved changes.
        if (toBeSaved()) {
            throw new MroException("system", "savefirst");
        }
    }

    public void writeSeccussLog() {
        // the event just handled by this data source's bean, when its application audits it
        try {
            // An audit error is shown to the user in a message box instead of being thrown to the
            // caller.
            writeAuditLog();
        } catch (MroException e) {
            showErrorMsgbox(e);
        }
    }

    public void clearDocliksMap() {
    }

    /**
     * Makes the row current and returns 1.
     */
    public int selectRow(int row) throws MroException {
        setCurrentRow(row);
        return 1;
    }

    public void afterSelectRow() throws MroException {
    }

    public void showOperInfo(String group, String key, String[] params) {
        // The page manager takes the key before the group, the reverse of this method's
        // parameters.
        mroSession.getMroClientPageMgr().showOperInfo(key, group, params);
    }

    public void showOperInfo(String group, String key) {
        showOperInfo(group, key, null);
    }

    /**
     * The current record's id; 0 without one, which callers must not treat as a real key.
     */
    public long getUniqueIdValue() throws MroException {
        IJpo jpo = getJpo();
        return jpo == null ? 0L : jpo.getId();
    }

    /**
     * Returns 0 without a set. Otherwise the set's user filters are rebuilt from the filter
     * values, skipping empty ones: values {STATUS: "=OPEN", SITEID: ""} add only the STATUS
     * filter; reset then reads the set again and goes to row 0.
     */
    public int filtertable() throws MroException, IOException {
        if (jpoSet == null) {
            return 0;
        }
        // the reset below would drop the unsaved rows
        checkSave();
        jpoSet.getUserFilters().clear();
        for (Map.Entry<String, String> filter : getFilterValues().entrySet()) {
            if (!StringUtil.isStrEmpty(filter.getValue())) {
                jpoSet.addUserFilter(filter.getKey(), filter.getValue());
            }
        }
        reset();
        return 1;
    }

    public void noAddAndDel(String name) throws MroException {
    }

    /**
     * The public currentRow field: the index of the current record in the set.
     */
    public int getCurrentRow() {
        return currentRow;
    }

    public void setRowNumBefAddEdit(int row) {
        this.rowNumBefAddEdit = row;
    }

    /**
     * Clamps the old row to the new count: row 7 with 5 records left gives min(7, 4) = 4, and with
     * no records min(7, -1) = -1 becomes 0.
     */
    public void resetAndFixPos() throws MroException {
        int row = currentRow;
        if (jpoSet != null) {
            jpoSet.reset();
        }
        setCurrentRow(Math.max(0, Math.min(row, getCount() - 1)));
    }

    public void resetSubDataSrcs() throws MroException {
        // Iterates over a copy so a sub bean whose rebuild adds or removes sub beans cannot change
        // the list during the loop.
        for (DataBean subBean : new ArrayList<DataBean>(getSubBeans())) {
            resetSubBean(subBean);
        }
    }

    /**
     * Page numbers start from 1; this gives the page that startRow begins.
     */
    public int getCurrentPage() {
        // startRow 40 with 20 rows per page gives page 40 / 20 + 1 = 3.
        return rowsPerPage <= 0 ? 1 : startRow / rowsPerPage + 1;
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

    /**
     * Compares set objects by identity: a bean without its own table or relationship takes its
     * parent's set in initJpoSet and so becomes dependent.
     */
    public boolean isDependent() {
        return parent != null && jpoSet == parent.getJpoSet();
    }

    /**
     * The bean of the control with that xml id; null when there is none.
     */
    public DataBean getDataBean(String id) {
        PageControl ctrl = page == null ? null : page.getControlByXmlId(id);
        return ctrl == null ? null : ctrl.getDataBean();
    }

    /**
     * Clears both the typed filter values and the filters already applied to the set; with reload
     * the set is read again and row 0 becomes current.
     */
    public void clearFilterValues(boolean reload) throws MroException {
        getFilterValues().clear();
        if (jpoSet != null) {
            jpoSet.getUserFilters().clear();
        }
        if (reload) {
            reset();
        }
    }

    public void clearQueryValues() throws MroException {
        if (queryValues != null) {
            queryValues.clear();
        }
    }

    public MroEvent getCurrEvent() {
        // Null when there is no session; otherwise the page manager's current event.
        return mroSession == null ? null : mroSession.getMroClientPageMgr().getCurevent();
    }

    /**
     * Returning false here would stop the tab change; a plain bean lets it go ahead. The tabs are not
     * examined.
     */
    public boolean beforeTabChange(Tab currentTab, Tab newTab) throws IOException, MroException {
        return true;
    }

    public void resetAndReload() throws IOException, MroException {
        reset();
        reloadPage();
    }

    public void clearFilter() throws MroException {
        clearFilterValues(true);
    }

    public void setCurrentPage(int pageNum) throws MroException {
        // Clamps the page to 1 through the total: 45 records at 20 per page give 3 pages, so page
        // 5 gives startRow (3 - 1) * 20 = 40 and page 0 gives startRow 0. Only startRow changes;
        // currentRow stays where it was.
        startRow = Math.max(0, Math.min(pageNum, getTotalPage()) - 1) * rowsPerPage;
    }

    public void writeErrorLog(String message) {
    }

    public void setFilterDefaults() {
    }

    public void showMsgbox(String group, String key, String[] params) {
        // The page manager takes the key before the group, the reverse of this method's
        // parameters.
        mroSession.getMroClientPageMgr().showMsgbox(key, group, params);
    }

    public void showMsgbox(String group, String key) {
        showMsgbox(group, key, null);
    }

    public String getServerURL() {
        return "";
    }

    public void returnReponse(String type, String name, String content) throws IOException {
    }

    public void putDocliksMap(long uid, String path) {
    }

    public Map<String, Map<String, String>> getDocliksMap() {
        return null;
    }

    public PageControl getCurrEventCtrl() {
        return page == null ? null : page.getCurrEventCtrl();
    }

    public String getUserName() {
        UserInfo info = getUserInfo();
        // An empty string when there is no user.
        return info == null ? "" : info.getUserName();
    }

    public boolean toBeSavedBefAddEdit() {
        return false;
    }

    public void toBeSavedBefAddEdit(boolean toBeSaved) {
    }

    /**
     * The rowsPerPage field. Do not divide by it without a guard.
     */
    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public String getDefaultOrderBy() {
        return defaultOrderBy == null ? "" : defaultOrderBy;
    }

    /**
     * The order is stored even without a set, so a later initJpoSet applies it; reset then reads
     * the set again and makes row 0 current.
     */
    public void setOrderBy(String newOrderBy) throws MroException {
        orderBy = newOrderBy;
        if (jpoSet != null) {
            jpoSet.setOrderBy(newOrderBy);
        }
        reset();
    }

    public String getOrderBy() {
        return orderBy == null ? "" : orderBy;
    }

    public void addSubBean(DataBean subBean) {
        // Adds without a duplicate check; setParent checks contains itself before calling this.
        getSubBeans().add(subBean);
    }

    public void removeSubBean(DataBean subBean) {
        getSubBeans().remove(subBean);
    }

    /**
     * The current record, else the set's zombie record.
     */
    public IJpo getJpoOrZombie() throws MroException {
        IJpo jpo = getJpo();
        return jpo != null ? jpo : getZombie();
    }

    /**
     * The stone where clause is kept by the record set; this is synchronized with getStoneWhere.
     */
    public synchronized void setStoneWhere(String where) throws MroException {
        if (jpoSet != null) {
            jpoSet.setStoneWhere(where);
        }
    }

    public void setMboSetRemote(IJpoSet newJpoSet) throws MroException {
    }

    /**
     * Chooses the set in this order: nothing when setupNonPersistent returns true, the relation
     * from the parent's current record, a new set of the table named by mboName, else the parent's
     * set. The where and order settings are applied only to the first two; a shared parent set
     * returns early and keeps the parent's settings.
     */
    public void initJpoSet() throws MroException {
        if (setupNonPersistent()) {
            return;
        }
        if (parent != null && !StringUtil.isStrEmpty(relationship)) {
            // A parent without a current record leaves this bean with no set, so a child of an
            // empty parent shows no rows.
            IJpo owner = parent.getJpo();
            jpoSet = owner == null ? null : owner.getJpoSet(relationship);
        } else if (!StringUtil.isStrEmpty(mboName)) {
            jpoSet = mroSession.getUserServer().getJpoSet(mboName);
            // The new set is tagged with the page's application name.
            jpoSet.setAppName(getAppName());
        } else {
            // no table of its own: the bean shows its parent's records (a dialog over them, say)
            jpoSet = parent == null ? null : parent.getJpoSet();
            return;
        }
        if (jpoSet != null && !StringUtil.isStrEmpty(whereClause)) {
            jpoSet.setUserWhere(whereClause);
        }
        if (jpoSet != null && !StringUtil.isStrEmpty(orderBy)) {
            jpoSet.setOrderBy(orderBy);
        }
    }

    /**
     * Created on first use, so callers never get null.
     */
    public List<DataBean> getSubBeans() {
        if (subBeans == null) {
            subBeans = new ArrayList<DataBean>();
        }
        return subBeans;
    }

    /**
     * An empty string when there is none, so adding it to a where clause adds nothing.
     */
    public synchronized String getStoneWhere() {
        // jpoSet null gives the empty string described above.
        return jpoSet == null ? "" : jpoSet.getStoneWhere();
    }

    /**
     * Parents must be set up before their children: the parent link is taken from the data-source
     * control's bean, and buildJpoSet reads that parent's current record. The "!= this" check
     * keeps a control that is its own data source from making the bean its own parent. initialize
     * runs last, so it sees the built set.
     */
    public void setupBean(MroSession session, ClientPage clientPage, PageSrcControl srcControl) throws MroException {
        mroSession = session;
        page = clientPage;
        control = srcControl;
        rowsPerPage = DEFAULT_ROWS_PER_PAGE;
        if (srcControl != null) {
            mboName = srcControl.getMboName();
            relationship = srcControl.getRelationship();
            whereClause = srcControl.getProp("where");
            orderBy = srcControl.getProp("orderby");
            // Keeps the control's first order as the default, apart from later sorts.
            defaultOrderBy = orderBy;
            if (srcControl.getIntegerProp("rowsperpage") > 0) {
                rowsPerPage = srcControl.getIntegerProp("rowsperpage");
            }
            PageSrcControl parentCtrl = srcControl.getDataSrcCtrl();
            if (parentCtrl != null && parentCtrl.getDataBean() != null && parentCtrl.getDataBean() != this) {
                parent = parentCtrl.getDataBean();
                parent.addSubBean(this);
            }
        }
        // An application bean registers itself with the page, so getAppBean finds it.
        if (isAppBean() && clientPage != null) {
            clientPage.setAppBean((AppBean) this);
        }
        fetchAttributes();
        buildJpoSet();
        initialize();
    }

    public String getMboName() {
        return mboName == null ? "" : mboName;
    }

    public String getRelationship() {
        return relationship == null ? "" : relationship;
    }

    /**
     * Walks the whole control tree below the bean's control; see collectAttributes.
     */
    public void fetchAttributes() {
        if (control != null) {
            collectAttributes(control);
        }
    }

    public void setQueryDefaults() {
    }

    public void setQbeDefaults() {
    }

    /**
     * Returning true makes initJpoSet leave the set as it is and stop.
     */
    protected boolean setupNonPersistent() throws MroException {
        return false;
    }

    public void setFixedDefaultValues() {
    }

    protected void setJpoSetCacheMode() {
    }

    public void addAttributes(Set<String> attributeNames) {
        for (String attributeName : attributeNames) {
            addAttribute(attributeName);
        }
    }

    public Map<String, String> getQueryValues() {
        return queryValues;
    }

    public void setQbe(String attributeName, String value) throws MroException {
        setQueryValue(attributeName, value);
    }

    /**
     * True with no values at all or only empty ones.
     */
    public boolean isFilterEmpty() {
        for (String value : getFilterValues().values()) {
            if (!StringUtil.isStrEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public void setApp(String appName) throws MroException {
        if (jpoSet != null) {
            jpoSet.setAppName(appName);
        }
    }

    protected void setApp() throws MroException {
        setApp(getAppName());
    }

    /**
     * The number of records; with none, total pages and page end index are 0 and paging yields an empty
     * range.
     */
    public int getCount() throws MroException {
        return jpoSet == null ? 0 : jpoSet.count();
    }

    public int getTotalPage() throws MroException {
        // Rounds up: 41 records at 20 per page give (41 + 19) / 20 = 3 pages, and 0 records give
        // 0; with rowsPerPage of 0 or less the answer is 1.
        return rowsPerPage <= 0 ? 1 : (getCount() + rowsPerPage - 1) / rowsPerPage;
    }

    /**
     * startRow 40, 20 per page and 45 records give min(60, 45) = 45.
     */
    public int getCurrPageEndRowIndex() throws MroException {
        // one past the last row of the current page
        return Math.min(startRow + rowsPerPage, getCount());
    }

    public int getCtrlCurrentRow() {
        // The row's place within the current page: currentRow 43 with startRow 40 gives 3.
        return currentRow - startRow;
    }

    public String getFieldTitle(String attributeName) {
        // The relation is used only when this bean has no set but its parent does.
        MroRelation relation = jpoSet != null || parent == null || parent.getJpoSet() == null ? null
            : parent.getJpoSet().getTableInfo().getRelation(getRelationship().toUpperCase());
        if (relation != null) {
            // no set while there is no record above: the title of the relation's child table
            MroField field = MroServer.getMroServer().getFieldInfo(relation.getChild(), attributeName);
            return field == null ? attributeName : field.getTitle();
        }
        // Unknown attributes fall back to the attribute name itself.
        return jpoSet == null || !jpoSet.hasField(attributeName) ? attributeName : jpoSet.getFieldTitle(attributeName);
    }

    public String getFieldDescription(String attributeName) {
        return jpoSet == null || !jpoSet.hasField(attributeName) ? "" : jpoSet.getFieldDescription(attributeName);
    }

    public String getObjectName() {
        // The set's name when there is one, else the table name from the control.
        return jpoSet == null ? getMboName() : jpoSet.getName();
    }

    public void beforeSelectRow(int oldRow, int newRow) throws MroException {
    }

    /**
     * Negative rows become 0, and the window moves to the page holding the row when the row lies
     * outside it: with 20 per page, startRow 0 and row 45, startRow becomes 45 / 20 * 20 = 40.
     * currentRow is set even when the set has no record there, and the return value tells whether
     * one was found.
     */
    public boolean selRowWithoutSubRefresh(int row) throws MroException {
        currentRow = Math.max(row, 0);
        if (rowsPerPage > 0 && (currentRow < startRow || currentRow >= startRow + rowsPerPage)) {
            startRow = currentRow / rowsPerPage * rowsPerPage;
        }
        currJpo = jpoSet == null ? null : jpoSet.moveTo(currentRow);
        return currJpo != null;
    }

    public PageControl getPageControl() {
        return control;
    }

    public PageSrcControl getServiceControl() {
        return serviceControl;
    }

    public void resetSubBean(DataBean subBean) throws MroException {
        // Rebuilds the sub bean's set so it follows this bean's new current record; overrides can
        // change what a row change does to each sub bean.
        subBean.buildJpoSet();
    }

    public int selectrecord() throws MroException, IOException {
        // The row comes from the event's value, so clicking a table row selects that row.
        return selectRow(eventRow());
    }

    public void select() throws MroException {
        IJpo jpo = getJpo();
        if (jpo != null) {
            // Marks the current record as selected; deleteMulti acts on the set's selections.
            jpo.select();
        }
    }

    /**
     * An attribute of no set reports type 0, and its length and scale are 0 as well.
     */
    public int getFieldType(String attributeName) {
        return jpoSet == null || !jpoSet.hasField(attributeName) ? 0 : jpoSet.getFieldType(attributeName);
    }

    public int dialogcancel() throws IOException, MroException {
        // Closes the dialog without flagging the parent for reload, unlike dialogclose.
        dialogCloseNoRefresh();
        return 1;
    }

    public IJpo getZombie() throws MroException {
        return jpoSet == null ? null : jpoSet.getZombie();
    }

    public String getLocalString(int row, String attributeName) {
        try {
            IJpo jpo = getJpo(row);
            // Same rules as getString, but reads the record's local string form of the value.
            return jpo == null ? "" : jpo.getLocalString(attributeName);
        } catch (MroException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the attribute is a column of the set's table.
     */
    public boolean isFieldPersistent(String attributeName) {
        return jpoSet != null && jpoSet.hasField(attributeName) && jpoSet.isFieldPersistent(attributeName);
    }

    public int getFieldLength(String attributeName) {
        return jpoSet == null || !jpoSet.hasField(attributeName) ? 0 : jpoSet.getFieldLength(attributeName);
    }

    public int getFieldScale(String attributeName) {
        return jpoSet == null || !jpoSet.hasField(attributeName) ? 0 : jpoSet.getFieldScale(attributeName);
    }

    public String getFieldStringType(String attributeName) {
        return "";
    }

    public boolean isJpoSetFromZombie() {
        return false;
    }

    /**
     * Both list getters give the value list of the attribute of that row's record, null without one.
     */
    public IJpoSet getList(int row, String attributeName) throws MroException {
        IJpo jpo = getJpo(row);
        return jpo == null ? null : jpo.getList(attributeName);
    }

    public IJpoSet getList(String attributeName) throws MroException {
        return getList(currentRow, attributeName);
    }

    public void setServiceControl(PageSrcControl newServiceControl) {
        this.serviceControl = newServiceControl;
    }

    /**
     * Goes through setValue, so a bean without a set stores the value as a query value.
     */
    public int setLookupValue(PageControl lookupControl, String value) throws MroException {
        setValue(lookupControl.getAttribute(), value);
        return 1;
    }

    public int setLookupValue(PageControl lookupControl, IJpo jpo) throws MroException {
        String target = lookupControl.getAttribute();
        String source = lookupControl.getProp("sourceattribute");
        if (StringUtil.isStrEmpty(source)) {
            // a domain's list gives its VALUE, a table's list the field of the same name
            source = jpo.getJpoSet().hasField(target) ? target : "VALUE";
        }
        // The value goes to the current record only, and afterSetValue then runs for the target
        // attribute.
        requireJpo(currentRow).setValueFromLookup(jpo, target, source);
        afterSetValue(target);
        return 1;
    }

    protected void afterSetValue(String attributeName) throws MroException {
    }

    public void setValueFromLookup(IJpo lookupJpo, String sourceAttribute, String targetAttribute) throws MroException {
    }

    public void setValueFromLookup(IJpo lookupJpo, String[] sourceAttributes, String[] targetAttributes) throws MroException {
    }

    public boolean writeSeccussLogToMap() {
        return false;
    }

    public boolean writeSeccussLogToMap(String message) {
        return false;
    }

    public Map<String, String> getFilterValues() {
        if (filterValues == null) {
            filterValues = new LinkedHashMap<String, String>();
        }
        return filterValues;
    }

    public String getFilterValue(String attributeName) {
        // The upper-cased key makes the lookup case-insensitive, and a missing value gives an
        // empty string.
        String value = getFilterValues().get(attributeName.toUpperCase());
        return value == null ? "" : value;
    }

    public String setFilterValue(String attributeName, IJpo jpo) throws MroException {
        // Copies the attribute's value from another record, an empty string when the record is
        // null, and returns it.
        String value = jpo == null ? "" : jpo.getString(attributeName);
        setFilterValue(attributeName, value);
        return value;
    }

    public void setFilterValue(String attributeName, String value) throws MroException {
        // Only stored here; filtertable applies it to the set.
        getFilterValues().put(attributeName.toUpperCase(), value);
    }

    public void insertAtPageEnd() throws MroException {
    }

    public int addrow() throws MroException, IOException {
        insert();
        return 1;
    }

    /**
     * Adds a row whose attribute takes the next id of the table that tableName names.
     */
    public int addrow(String attributeName, String tableName) throws MroException, IOException {
        // The insert comes first so the id lands on the new record. The connection is closed by
        // the try-with-resources, the id is set with the GWConstant.P_NOCHECK_NOACTION_NOVALIDAT
        // access flags, and an SQLException is rethrown as "dberror" while the inserted record
        // stays in the set.
        insert();
        try (Connection conn = DBManager.getDBManager().getConnection()) {
            long id = DBManager.getDBManager().getNextId(conn, tableName, attributeName);
            setValue(attributeName, String.valueOf(id), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        } catch (SQLException e) {
            throw new MroException("system", "dberror", e);
        }
        return 1;
    }

    public Table getTable() {
        // Null when the bean's control is not a table.
        return control instanceof Table ? (Table) control : null;
    }

    public int copyrow() throws MroException, IOException {
        // The row comes from the event. A non-null source means the set exists, since getJpo
        // returns null without one; the copy is made current at the set's current index.
        IJpo source = getJpo(eventRow());
        if (source == null) {
            return 0;
        }
        jpoSet.duplicate(source);
        setCurrentRow(jpoSet.getCurrIndex());
        return 1;
    }

    public void validateAddOrEditRow() throws IOException, MroException {
    }

    public void addEditRowCallBackOk() throws IOException, MroException {
    }

    public void addEditRowCallBackCancel() throws IOException, MroException {
    }

    public int editrow() throws MroException, IOException {
        // Makes the event's row current; subclasses add the edit behaviour.
        return selectRow(eventRow());
    }

    public void toggleEditRow() throws MroException, IOException {
    }

    public int loadDialog(String dialogId) throws MroException, IOException {
        // The invoking control is remembered before the dialog opens, so selectvalue and
        // returnLookupValue later know where a chosen value goes.
        lookupCtrl = getCurrEventCtrl();
        int result = page.loadDialog(dialogId, control);
        List<Dialog> dialogs = page.getDialogs();
        // The dialog just opened is the last one in the page's list.
        DataBean dialogBean = dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1).getDataBean();
        // Only a dialog bean without a parent is linked, and setParent rebuilds its set against
        // this bean's current record.
        if (dialogBean != null && dialogBean != this && dialogBean.getParent() == null) {
            // a dialog's bean hangs from the bean that opened it
            dialogBean.setParent(this, dialogBean.relationship);
        }
        return result;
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
        // Columns are the attributes the controls show or, when there are none, the set's base
        // field names.
        String[] names = getAttributes();
        if (names.length == 0 && jpoSet != null) {
            names = jpoSet.getBaseFldNams();
        }
        List<List<String>> data = getExcelData(names);
        try (HSSFWorkbook book = new HSSFWorkbook()) {
            HSSFSheet sheet = book.createSheet();
            for (int r = 0; r < data.size(); r++) {
                HSSFRow row = sheet.createRow(r);
                for (int c = 0; c < data.get(r).size(); c++) {
                    row.createCell(c).setCellValue(data.get(r).get(c));
                }
            }
            HttpServletResponse response = mroSession.getResponse();
            response.setContentType("application/vnd.ms-excel");
            // The file name is the application name, else "export", with ".xls" added.
            String file = StringUtil.isStrEmpty(getAppName()) ? "export" : getAppName();
            response.setHeader("Content-Disposition", "attachment; filename=\"" + file + ".xls\"");
            // The workbook is written to the servlet response and then closed by the
            // try-with-resources.
            book.write(response.getOutputStream());
        }
    }

    public String getXmlId() {
        return "";
    }

    public void writeAuditLog(String appName, String objectName, String action, boolean success, String message, String keyValue, String detail, boolean immediate) throws MroException {
    }

    /**
     * The writer is created once and kept; it receives the current record, which may be null,
     * together with this bean.
     */
    public void writeAuditLog() throws MroException {
        // the action just done (SAVE, DELETE), when the application audits it
        if (alwb == null) {
            alwb = new AuditLogWriteBean(page);
        }
        alwb.writeSeccussLog(getJpo(), this);
    }

    /**
     * The first row holds the titles, with the name used when the title is empty; then one row for
     * every record.
     */
    public List<List<String>> getExcelData(String[] attributeNames) throws MroException {
        List<List<String>> rows = new ArrayList<List<String>>();
        List<String> titles = new ArrayList<String>();
        for (String name : attributeNames) {
            String title = getFieldTitle(name);
            titles.add(StringUtil.isStrEmpty(title) ? name : title);
        }
        rows.add(titles);
        // Reads from row 0 until the set has no record, so every record in the set is exported,
        // not only the current page.
        for (int i = 0; getJpo(i) != null; i++) {
            List<String> row = new ArrayList<String>();
            for (String name : attributeNames) {
                row.add(getString(i, name));
            }
            rows.add(row);
        }
        return rows;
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
     * Clears the deletion mark set by delete; a row without a record is ignored.
     */
    public synchronized void undelete(int row) throws MroException {
        IJpo jpo = getJpo(row);
        if (jpo != null) {
            jpo.undelete();
        }
    }

    public synchronized void undelete() throws MroException {
        undelete(currentRow);
    }

    /**
     * The save may run through the parent, as in save(); the row is then clamped: deleting row 4
     * of 5 leaves 4 records and makes row 3 current.
     */
    public int deleteAndSave() throws MroException, IOException {
        delete();
        save();
        setCurrentRow(Math.max(0, Math.min(currentRow, getCount() - 1)));
        return 1;
    }

    public boolean aftDelAndSaveRow() throws MroException, IOException {
        return false;
    }

    /**
     * Marks each selected record for deletion without saving.
     */
    public synchronized void deleteMulti() throws MroException {
        if (jpoSet != null) {
            for (IJpo jpo : jpoSet.getSelections()) {
                jpo.delete();
            }
        }
    }

    /**
     * Whether the row's record is marked for deletion.
     */
    public boolean isRowMarkedDel(int row) throws MroException {
        IJpo jpo = getJpo(row);
        return jpo != null && jpo.toBeDeleted();
    }

    public boolean isRowMarkedDel() throws MroException {
        return isRowMarkedDel(currentRow);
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

    public int getRowNumBefAddEdit() {
        return rowNumBefAddEdit;
    }

    public void setUidBefAddEdit() throws MroException {
    }

    public void setUidBefAddEdit(long uid) {
    }

    /**
     * The map is stored as given; getQueryValue looks keys up in upper case, so the keys must be
     * upper case to be found.
     */
    public void setQueryValues(Map<String, String> newQueryValues) {
        this.queryValues = newQueryValues;
    }

    public String getQueryValue(String attributeName) {
        String value = queryValues == null ? null : queryValues.get(attributeName.toUpperCase());
        return value == null ? "" : value;
    }

    public void setQueryValue(String attributeName, String value) throws MroException {
        if (queryValues == null) {
            queryValues = new LinkedHashMap<String, String>();
        }
        queryValues.put(attributeName.toUpperCase(), value);
    }

    public boolean hasForeignKeyCtrl() {
        return false;
    }

    /**
     * Clears the selection mark of the current record.
     */
    public void unselect() throws MroException {
        IJpo jpo = getJpo();
        if (jpo != null) {
            jpo.unselect();
        }
    }

    public void selectAll() throws MroException {
        if (jpoSet != null) {
            jpoSet.selectAll();
        }
    }

    public void unselectAll() throws MroException {
        if (jpoSet != null) {
            jpoSet.unselectAll();
        }
    }

    /**
     * Whether every record of the set is selected.
     */
    public boolean isTableSelectedAll() throws MroException {
        return jpoSet != null && jpoSet.isAllSelected();
    }

    /**
     * Validates the whole set, whereas validateJpo checks only the current record.
     */
    public void validate() throws MroException {
        if (jpoSet != null) {
            jpoSet.validate();
        }
    }

    public void validateJpo() throws MroException {
        IJpo jpo = getJpo();
        if (jpo != null) {
            jpo.validate();
        }
    }

    /**
     * The set's id column; without a set an empty string, which must not be used as a column name.
     */
    public String getUniqueIdName() throws MroException {
        return jpoSet == null ? "" : jpoSet.getIdColName();
    }

    /**
     * Runs execute, ignoring its result, then closes the dialog and flags the parent for reload.
     */
    public int dialogok() throws IOException, MroException {
        execute();
        dialogclose();
        return 1;
    }

    /**
     * The parent's control is flagged for reload so it shows what the dialog changed.
     */
    public void dialogclose() throws IOException, MroException {
        dialogCloseNoRefresh();
        if (parent != null) {
            parent.reloadPage();
        }
    }

    public void dialogCloseNoRefresh() throws IOException, MroException {
        // Removes this bean's dialog from the page by its xml id; nothing happens when the bean
        // belongs to no dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            page.removeDialog(dialog.getXmlId());
        }
    }

    public int closestatus() throws IOException, MroException {
        return 0;
    }

    public int qbecancel() throws IOException, MroException {
        return 0;
    }

    public Dialog getDialog() {
        // The control itself when it is a dialog, else the dialog that holds the control.
        return control instanceof Dialog ? (Dialog) control : control == null ? null : control.getThisDialog();
    }

    public void yesFn() throws MroException {
    }

    public void cancelfn() throws IOException, MroException {
    }

    /**
     * Used by a lookup dialog's bean: the parent holds the control remembered by loadDialog.
     * Returns 0 without a chosen record, a parent or that control; otherwise the value goes to the
     * parent's current record, the dialog closes and the parent is reloaded, and an IOException is
     * rethrown as "ioerror".
     */
    public int selectvalue() throws MroException {
        IJpo chosen = getJpo(eventRow());
        if (chosen == null || parent == null || parent.lookupCtrl == null) {
            return 0;
        }
        parent.setLookupValue(parent.lookupCtrl, chosen);
        try {
            dialogclose();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return 1;
    }

    public void showErrorMsgbox(Exception exception) {
        mroSession.getMroClientPageMgr().showErrorMsgbox(exception);
    }

    public int returnLookupValue(String value) throws MroException, IOException {
        // The control remembered by loadDialog wins; otherwise the control of the event being
        // handled.
        PageControl ctrl = lookupCtrl != null ? lookupCtrl : getCurrEventCtrl();
        return ctrl == null ? 0 : setLookupValue(ctrl, value);
    }

    public int applink() {
        return 0;
    }

    public void showCtrl(String ctrlId) throws IOException {
        // Needs the page; an id with no control gives null, which showCtrl(PageControl) ignores.
        showCtrl(page.getControlByXmlId(ctrlId));
    }

    public void showCtrl(PageControl ctrl) throws IOException {
        if (ctrl != null) {
            ctrl.show();
        }
    }

    public void hideCtrl(PageControl ctrl) throws IOException {
        if (ctrl != null) {
            ctrl.hide();
        }
    }

    public void hideCtrl(String ctrlId) throws IOException {
        hideCtrl(page.getControlByXmlId(ctrlId));
    }

    public void showMsg(String group, String key, String[] params) {
        showMsgbox(group, key, params);
    }

    public void showMsg(String group, String key) {
        showMsgbox(group, key);
    }

    public void showWarning(String group, String key) {
        showWarning(group, key, null);
    }

    public void showWarning(String group, String key, String[] params) {
        // The warning is queued as an MroException built from the group, key and params.
        mroSession.getMroClientPageMgr().addWarning(new MroException(group, key, params));
    }

    public void showWarnings(MroException[] warnings) {
        mroSession.getMroClientPageMgr().addWarnings(warnings);
    }

    public void showWarnings(List<MroException> warnings) {
        mroSession.getMroClientPageMgr().addWarnings(warnings);
    }

    /**
     * Synchronized with setQbeExactMatch. The set's user where, query where and filters joined.
     */
    public synchronized String getQbeWhere() throws MroException {
        // Parts are wrapped in brackets and joined with " and ", and empty parts are skipped: user
        // where "STATUS='OPEN'", an empty query where and one filter whose SQL from
        // DBManager.whereFILTER is F give "(STATUS='OPEN') and (F)".
        if (jpoSet == null) {
            return "";
        }
        List<String> parts = new ArrayList<String>(Arrays.asList(jpoSet.getUserWhere(), jpoSet.getQueryWhere()));
        for (Map.Entry<String, String> filter : jpoSet.getUserFilters().entrySet()) {
            parts.add(DBManager.getDBManager().whereFILTER(jpoSet.getTableInfo(), filter.getKey(), filter.getValue(), jpoSet.getUserServer()));
        }
        StringBuilder where = new StringBuilder();
        for (String part : parts) {
            if (!StringUtil.isStrEmpty(part)) {
                where.append(where.length() == 0 ? "" : " and ").append('(').append(part).append(')');
            }
        }
        return where.toString();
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
        // The event's row flips between marked for deletion and not.
        int row = eventRow();
        if (isRowMarkedDel(row)) {
            undelete(row);
        } else {
            delete(row);
        }
        return 1;
    }

    public int openrecord(String appName, long uid) throws MroException, IOException {
        return 0;
    }

    /**
     * Replaces the current record without moving the set, the paging window or the sub beans,
     * unlike setCurrentRow.
     */
    public void setCurrMboDirectly(IJpo jpo) {
        currJpo = jpo;
    }

    /**
     * Sets the index without any clamping, set move, sub-bean rebuild or hooks.
     */
    public void setCurrRowDirectly(int row) {
        currentRow = row;
    }

    public void loadDialogAfter() throws MroException {
    }

    public String getDocumentNum() throws IOException, MroException {
        return "";
    }

    public String getDocDir(String appName) {
        // the path of the first folder of the application's document types (SYS_APPDOCTYPE); none without
        try {
            IJpoSet folders = MroServer.getMroServer().getSysJpoSet("SYS_APPDOCTYPE");
            folders.addUserFilter("APP", "=" + appName);
            folders.setOrderBy("SYS_APPDOCTYPEID");
            // The folder comes from the FOLDER relation of the first document type, ordered by
            // SYS_APPDOCTYPEID; an application with no document types returns an empty string.
            IJpo folder = folders.getJpo(0) == null ? null : folders.getJpo(0).getJpoSet("FOLDER").getJpo(0);
            if (folder != null) {
                return folder.getString("DEFPATH");
            }
        } catch (MroException e) {
            showErrorMsgbox(e);
        }
        return "";
    }

    public JpoField getJpoField(String attributeName) throws MroException {
        IJpo jpo = getJpo();
        return jpo == null ? null : jpo.getField(attributeName);
    }

    public boolean befDelAndSaveRow() throws MroException {
        return false;
    }

    /**
     * Replaces the set without resetting the position or rebuilding the sub beans.
     */
    public void setJpoSet(IJpoSet newJpoSet) {
        this.jpoSet = newJpoSet;
    }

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
     * The server's current time.
     */
    public Date getSysDate() {
        return MroServer.getMroServer().getDate();
    }

    /** The dialog opened before the last one; null with fewer than two open. */
    public Dialog getPreviousDialog() {
        List<Dialog> dialogs = page.getDialogs();
        return dialogs.size() < 2 ? null : dialogs.get(dialogs.size() - 2);
    }

    /** OK of a message dialog: closes it. */
    public int msgDialogOk() throws IOException {
        try {
            dialogCloseNoRefresh();
        } catch (MroException e) {
            showErrorMsgbox(e);
        }
        return 1;
    }

    public void delDoclinksAndFile(String path) throws MroException, SmbException {
    }

    /**
     * The colour of the first exact whose value the row's attribute has; an empty string is no colour.
     */
    public String getRowColor(int row, List<Exact> exacts, String attributeName) throws MroException {
        // The first exact whose value matches wins, with a case-sensitive comparison; a row
        // without a record compares an empty string.
        String value = getString(row, attributeName);
        for (Exact exact : exacts) {
            if (value.equals(exact.getValue())) {
                return exact.getColor();
            }
        }
        return "";
    }

    /** Rows of a page when the control sets no rowsperpage. */
    public static final int DEFAULT_ROWS_PER_PAGE = 20;

    /** The control whose lookup or dialog this bean opened last; a chosen value goes to it. */
    protected PageControl lookupCtrl;

    /**
     * Throws "norecord" with the object name when the row has no record.
     */
    private IJpo requireJpo(int row) throws MroException {
        IJpo jpo = getJpo(row);
        if (jpo == null) {
            throw new MroException("system", "norecord", new Object[] { getObjectName() });
        }
        return jpo;
    }

    /** The row an event names in its value (a table row's events), else the current row. */
    protected int eventRow() {
        MroEvent event = getCurrEvent();
        String value = event == null || event.getValue() == null ? "" : event.getValue().trim();
        // Only unsigned digits count, after trimming: " 12 " gives 12, while "abc" or "-1" give
        // the current row; a digit string beyond int range makes Integer.parseInt throw
        // NumberFormatException.
        return value.matches("\\d+") ? Integer.parseInt(value) : currentRow;
    }

    /**
     * Descends into every sub control so nested containers are searched, but keeps only the
     * controls whose data source is this bean's control, compared by identity.
     */
    private void collectAttributes(PageControl ctrl) {
        for (PageControl sub : ctrl.getSubs()) {
            if (sub.getDataSrcCtrl() == control && !StringUtil.isStrEmpty(sub.getAttribute())) {
                addAttribute(sub.getAttribute());
            }
            collectAttributes(sub);
        }
    }
}

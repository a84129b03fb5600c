/*
 * Renders the current page of its data bean's rows as a table. generateFtlParams gathers the shown
 * TableCol controls, both direct subs and those inside a TableBody sub. From the DataBean it reads
 * each row's cells, its current, deleted and selected flags and its display-rule colour, then each
 * column's filter value and the paging numbers, and passes them all to the template. The event
 * handlers selectrow, prepage, nextpage and sort act on the same DataBean. selectrow first has the
 * AppBean check unsaved changes when the bean is the result bean. Like Section, the table creates
 * its own bean only when ownsData holds.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * Table control: the rows of its bean's current page in its columns (TableCol), with filters,
 * paging and row events; a data source of its own only with mboname, relationship or beanclass.
 */
public class Table extends PageSrcControl {
    private TableDetails detail;
    private TableBody body;
    private boolean detailExpanded;
    private boolean multipleSelect;
    private ArrayList<DefaultValue> defaultValues;


    public Table(ClientPage page, Element element) {
        super(page, element);
    }

    /**
     * Sorts the rows by the attribute, the other way round when they are sorted by it already.
     */
    public void sort(String attribute) throws MroException {
        // Needs a data bean; with none, this throws NullPointerException.
        getDataBean().sort(attribute);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void initCtrlProps(Element element) {
        super.initCtrlProps(element);
    }

    @Override
    public void initBean() throws MroException {
        // This rule is shared with Section, so the table becomes a data source in the same cases
        // as a section does.
        if (Section.ownsData(this))
        {
            super.initBean();
        }
    }

    /** Event of a row click: the event value is the row's index; another record of the list only once the changes are saved or cleared. */
    public int selectrow() throws MroException, IOException {
        if (getDataBean().isResultBean()) {
            // If checkSave throws, selectRow is never reached and the selection stays where it
            // was.
            getAppBean().checkSave();
        }
        // The event value is parsed as a decimal int, so a non-numeric value throws
        // NumberFormatException; it matches the absolute index key that generateFtlParams puts on
        // each row.
        return getDataBean().selectRow(Integer.parseInt(getCurEvent().getValue()));
    }

    public int previouspage() throws MroException, IOException {
        // Delegates to prepage and so also returns 0.
        return prepage();
    }

    public boolean toBeSaved() throws MroException {
        return false;
    }

    @Override
    public void checkBaseCtrl(HashMap<String, String> ctrlMap) {
    }

    @Override
    public void checkBaseCtrl(HashMap<String, String> ctrlMap, PageSrcControl oldPageSrcCtrl) {
    }

    @Override
    public int getCurrentRow() {
        return 0;
    }

    @Override
    public int getCurrentPage() {
        return 0;
    }

    public boolean isSysCfgDetail() {
        return false;
    }

    @Override
    public int getRowsPerPage() {
        return 0;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getTotalPage() {
        return 0;
    }

    @Override
    public String getLabel() {
        return "";
    }

    public void loadRow() throws IOException, MroException {
    }

    public void refreshInnerSrcs() throws MroException {

    }

    public void removeCurrRow() throws MroException, IOException {

    }

    public void removeMultiRow() throws MroException, IOException {

    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    @Override
    public void loadSelfAndSubs() throws IOException, MroException {
    }

    public TableBody getBody() {
        return body;
    }

    public boolean hasDetail() {
        return false;
    }

    @Override
    public PageControl getControlByXmlId(String id) {
        return null;
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    protected void generateFtlParams() {
        List<TableCol> cols = new ArrayList<TableCol>();
        for (PageControl sub : getSubs())
        {
            // A TableBody adds its own subs and any other sub is tested itself; columns nested
            // deeper than that are not collected.
            for (PageControl c : sub instanceof TableBody ? sub.getSubs() : Collections.singletonList(sub))
            {
                // Hidden columns are left out of cols, and so also out of cells and filters, which
                // keep the same order as cols.
                if (c instanceof TableCol && c.isShow())
                {
                    cols.add((TableCol) c);
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        List<String> filters = new ArrayList<String>();
        DataBean bean = getDataBean();
        int pageNum = 0;
        int pages = 0;
        try
        {
            // end is exclusive: startRow 20 and end 30 give rows 20 to 29, each keyed by its
            // absolute index.
            int end = bean == null ? 0 : bean.getCurrPageEndRowIndex();
            pageNum = bean == null ? 0 : bean.getCurrentPage();
            pages = bean == null ? 0 : bean.getTotalPage();
            DisplayRule rule = getDisplayRule();
            // With no bean both bounds are 0, so the loop body, which uses bean unchecked, never
            // runs.
            for (int r = bean == null ? 0 : bean.startRow; r < end; r++)
            {
                List<String> cells = new ArrayList<String>();
                for (TableCol col : cols)
                {
                    // A column without a dataattribute gets an empty cell; every other column
                    // reads the bean's string for that row.
                    cells.add(isStrEmpty(col.getDataAttribute()) ? "" : bean.getString(r, col.getDataAttribute()));
                }
                Map<String, Object> row = new HashMap<String, Object>();
                row.put("index", r);
                row.put("cells", cells);
                row.put("current", r == bean.getCurrentRow());
                row.put("deleted", bean.isRowMarkedDel(r));
                row.put("selected", bean.getJpo(r).isSelected());
                // Without a displayrule sub no colour is set; otherwise getrowColor decides per
                // absolute row index.
                row.put("color", rule == null ? "" : rule.getrowColor(r));
                rows.add(row);
            }
            for (TableCol col : cols)
            {
                // One filter per shown column, in column order, including columns that have no
                // data attribute.
                filters.add(bean == null ? "" : bean.getFilterValue(col.getDataAttribute()));
            }
        }
        catch (MroException e)
        {
            // Any MroException marks the table as wrongly configured; rows and filters built
            // before the failure are still passed on, and the paging values may stay 0.
            setWrongConfig(true);
        }
        ftlParams.put("cols", cols);
        ftlParams.put("rows", rows);
        ftlParams.put("filters", filters);
        ftlParams.put("pageNum", pageNum);
        // pages is at least 1, so an empty table still reports one page.
        ftlParams.put("pages", Math.max(pages, 1));
        // New row and the delete column only where the XML places none of its own
        ftlParams.put("addrow", !hasEvent(this, "addrow"));
        ftlParams.put("deleterow", !hasEvent(this, "toggledeleterow"));
    }

    /**
     * The control of that id in the table.
     */
    @Override
    public PageControl getControlById(String id) {
        return super.getControlById(id);
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    @Override
    public void loadBaseCtrlData() throws IOException, MroException {
    }

    @Override
    public void initStructure() {
    }

    @Override
    public boolean isTable() {
        return true;
    }

    /**
     * Null, not an empty list, until setDefaultValues gives one.
     */
    public ArrayList<DefaultValue> getDefaultValues() {
        return defaultValues;
    }

    public void loadDataDirectly() throws IOException, MroException {
    }

    public Menu getMenu() throws MroException {
        return null;
    }

    public TableDetails getDetail() {
        return detail;
    }

    public void setDetail(TableDetails detail) {
        this.detail = detail;
    }

    public boolean isPortlet() {
        return false;
    }

    public List<TableCol> getOriginalCols() {
        return null;
    }

    public ButtonGroup getBtnGrpRow() {
        return null;
    }

    public boolean isMultipleSelect() {
        return multipleSelect;
    }

    /** The results table, or one whose download property is true, offers its rows as an Excel file. */
    public boolean isDownload() {
        // && binds tighter than ||: a true download prop is enough; without it, the table needs a
        // data bean that is the result bean.
        return getBooleanProp("download") || getDataBean() != null && getDataBean().isResultBean();
    }

    public DisplayRule getDisplayRule() {
        // Null without a sub of that name; generateFtlParams allows for that.
        return (DisplayRule) getSonByName("displayrule");
    }

    public boolean isFilterExpanded() {
        return false;
    }

    public int getTitlesTotalWidth() {
        return 0;
    }

    public boolean isFilterable() {
        return false;
    }

    public List<TableRow> getContentRows() {
        return null;
    }

    public int getFTLTitleWidth(PageControl ctrl, int width) {
        return 0;
    }

    public String getTableTitles() throws MroException {
        return "";
    }

    public String getTablefilter() {
        return "";
    }

    public void filterclick() throws IOException {
    }

    public void setFilterExpanded() {
    }

    public void setBody(TableBody body) {
        this.body = body;
    }

    public boolean isResetable() throws MroException {
        return false;
    }

    public boolean isExportCfgTabe() {
        return false;
    }

    public boolean isExportXml() {
        return false;
    }

    public boolean hasdpRule() {
        return false;
    }

    public boolean hasToggleDetailEvent() {
        return false;
    }

    public TableRow getContentRow(int row) {
        return null;
    }

    public boolean hasFootBtns() {
        return false;
    }

    public String getContRowIdsJsonStr() {
        return "";
    }

    public boolean isDetailExpanded() {
        return detailExpanded;
    }

    /**
     * Whether the table's details are shown expanded.
     */
    public void setDetailExpanded(boolean detailExpanded) {
        this.detailExpanded = detailExpanded;
    }

    public String getDetailsId() {
        return "";
    }

    public int getPageRowNumFrom(int page, int rowsPerPage, int count) {
        return 0;
    }

    public int getPageRowNumTo(int page, int rowsPerPage, int count) {
        return 0;
    }

    /**
     * Every paging action returns 0; prepage and nextpage move the bean's current page (it keeps it in range).
     */
    public int firstpage() throws MroException, IOException {
        return 0;
    }

    public int prepage() throws MroException, IOException {
        // Moves one page back from the bean's current page, e.g. 3 to 2, with no bounds check
        // here.
        getDataBean().setCurrentPage(getDataBean().getCurrentPage() - 1);
        return 0;
    }

    public int nextpage() throws MroException, IOException {
        // Moves one page forward, e.g. 3 to 4, with no bounds check here.
        getDataBean().setCurrentPage(getDataBean().getCurrentPage() + 1);
        return 0;
    }

    public int lastpage() throws MroException, IOException {
        return 0;
    }

    public int gotopage(int page) throws MroException, IOException {
        return 0;
    }

    public int gotopage() throws MroException, IOException {
        return 0;
    }

    public int clearfilter() throws MroException, IOException {
        return 0;
    }

    public void loadDetails() throws MroException, IOException {
    }

    public void setRowDetailStatusOpen() throws IOException, MroException {
    }

    public void setRowDetailStatusOpen(int row) throws IOException {
    }

    public void setRowDetailStatusClose() throws IOException {
    }

    public void setRowDetailStateClose(int row) throws IOException {
    }

    public void resetFilters() {
    }

    public TableCol getOriginalCol(int index) {
        return null;
    }

    public int getMinWidth() {
        return 0;
    }

    public int getFixedWidth() {
        return 0;
    }

    public int rmvCurrRowAndSave() throws MroException, IOException {
        return 0;
    }

    public int unrmvCurrRow() throws MroException, IOException {
        return 0;
    }

    public int delMultRowAndSave() throws MroException, IOException {
        return 0;
    }

    public int undelMultRow() throws MroException, IOException {
        return 0;
    }

    public boolean isSingleSelect() {
        return false;
    }

    /**
     * Whether rows may be picked several at a time; isSingleSelect is false either way.
     */
    public void setMultipleSelect(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
    }

    public void setDefaultValues(ArrayList<DefaultValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public String[] getColAttributes() {
        return null;
    }

    public String getFootAlign() throws RemoteException, MroException {
        return "";
    }

    public String getCenterStyle() throws RemoteException, MroException {
        return "";
    }

    /**
     * A depth-first search of the descendants, not the control itself, that returns true at the
     * first sub whose event prop equals the name. For example, an addrow button inside a nested
     * button group makes addrow false in generateFtlParams.
     */
    private static boolean hasEvent(PageControl ctrl, String event)
    {
        for (PageControl sub : ctrl.getSubs())
        {
            // equals is called on the event name, so a sub whose prop is null simply does not
            // match.
            if (event.equals(sub.getProp("event")) || hasEvent(sub, event))
            {
                return true;
            }
        }
        return false;
    }
}

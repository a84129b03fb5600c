/*
 * Page control bound to one field of its data source. Its value, data bean and attribute come from
 * PageControl. What it adds is a label fallback, hiding through the bean, and a read-only decision
 * drawn from the control's props, the bean, the current record and its field. Many other methods
 * here return a fixed value (false, 0, "" or null) or do nothing. inCell, inTitle and lookup are
 * the only fields that have getters returning them.
 */
package com.teldeto.mro.page;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.page.control.TableCell;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Element;




public class DataUnitCtrl extends PageControl {
    private boolean inCell;
    private String lookup;
    private boolean inTitle;


    public String menuType;

    public String dataAttribute;

    public String baseLabel;

    public boolean noColon;

    public String inputMode;

    public boolean requiredRecord;

    public boolean xmlRequired;

    public boolean readonlyRecord;

    public boolean xmlReadonly;

    public boolean isPassword;

    public boolean isQuery;

    public String currQueryOrFilterValue;

    public boolean isError;

    public String resetTable;

    public String refreshTable;

    public boolean IS_INIT_REQUIRED;

    /**
     * A control for one field of its data source.
     */
    public DataUnitCtrl(ClientPage clientPage, Element pageElm) {
        // ClientPage.buildPageControl creates controls from page XML elements through
        // CtrlConstructor, passing the page and the element.
        super(clientPage, pageElm);
    }

    @Override
    public String getValue() {
        return super.getValue();
    }

    public String getType() {
        return "";
    }

    /**
     * Sets the value on the bound field as PageControl does and returns 0.
     */
    @Override
    public int setValue(String value) throws IOException, MroException {
        return super.setValue(value);
    }

    public int lookup() throws MroException, IOException {
        return 0;
    }

    @Override
    public void initialize() {
    }

    public boolean isError() {
        return false;
    }

    public IJpo getJpo() {
        return null;
    }

    @Override
    public void checkBaseCtrl(HashMap<String, String> condition) {
    }

    @Override
    public void checkBaseCtrl(HashMap<String, String> conditions, PageSrcControl src) {
    }

    public void setValueFromLookUp(IJpo jpo) throws IOException, MroException {
    }

    @Override
    public DataBean getDataBean() {
        return super.getDataBean();
    }

    @Override
    public String getAttribute() {
        return super.getAttribute();
    }

    /**
     * Read-only by the readonly prop or inputmode, the bean, or the flags of the current record and its field; a bean without records keeps typed values.
     */
    public boolean isReadonly() {
        DataBean bean = getDataBean();
        // inputmode is compared ignoring case, so "ReadOnly" also counts. Because the comparison
        // starts from the literal, a missing inputmode gives false rather than an exception.
        boolean readonly = getBooleanProp("readonly") || "readonly".equalsIgnoreCase(getInputMode());
        // With no bean or no record set, only the props decide: a control without the readonly
        // prop or inputmode is then editable.
        if (readonly || bean == null || bean.getJpoSet() == null)
        {
            return readonly;
        }
        try
        {
            IJpo jpo = bean.getJpo();
            // When the set has no current record, jpo and field are both null and the control
            // counts as read-only. The same happens when the attribute names no field of the
            // record.
            JpoField field = jpo == null ? null : jpo.getField(getAttribute());
            // Any one of these makes the control read-only: the bean's own flag, a missing field,
            // the record's S_READONLY flag, or the field's read-only state.
            return bean.isSetReadonly() || field == null || jpo.isFlagSet(GWConstant.S_READONLY) || field.isReadonly();
        }
        catch (MroException e)
        {
            // A failure while reading the record or the field makes the control read-only rather
            // than editable.
            return true;
        }
    }

    public String getDataAttribute() {
        return "";
    }

    @Override
    /** The label prop, else the field's title, else the attribute name. */
    public String getLabel() {
        String title = getProp("label");
        if (isStrEmpty(title) && getDataBean() != null)
        {
            // With no label prop and a bean title of "Description", the label is "Description".
            // With no bean and no title, the attribute name itself is shown.
            title = getDataBean().getFieldTitle(getAttribute());
        }
        return isStrEmpty(title) ? getAttribute() : title;
    }

    /** Hidden also where the user's groups hide the field of the bean's records. */
    @Override
    public boolean isHide() {
        // The bean is asked only when PageControl does not already hide the control and a bean is
        // bound.
        return super.isHide() || getDataBean() != null && getDataBean().isFieldHidden(getAttribute());
    }

    public String getInputMode() {
        return getProp("inputmode");
    }

    public String getFieldLength() {
        return "";
    }

    public String getFieldScale() {
        return "";
    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    @Override
    public void loadRelaCtrlData(PageSrcControl hostDataSrcCtrl) throws IOException, MroException {
    }

    public String getAppLink() {
        return "";
    }

    @Override
    public void initCtrlProps(Element cfgElm) {
        super.initCtrlProps(cfgElm);
    }

    @Override
    public void setupCtrlDataSrc(Map<String, PageControl> ctrls) {
        // ClientPage.setUp calls this on every control of a tree, with the page's xml-id map,
        // before initBean runs on the data sources.
        super.setupCtrlDataSrc(ctrls);
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    public String getCanvasNodeLabel() {
        return "";
    }

    @Override
    public String getCanvasDefaultLabel() {
        return "";
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    @Override
    public void loadBaseCtrlData() throws IOException, MroException {
    }

    @Override
    public void signDataUnitInDetail() {
    }

    public void setDisable(boolean isDisable) throws MroException, IOException {
    }

    public boolean isPersistent() {
        return false;
    }

    public void rollback() throws MroException, IOException {
    }

    public String getErrorMsg() {
        return "";
    }

    public void update() throws MroException {
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isQuery() {
        return false;
    }

    public boolean isChanged() throws MroException {
        return false;
    }

    protected void loadDataDirectly() throws IOException {
    }

    public String getInputWidthLimited() {
        return "";
    }

    public boolean isInSection() {
        return false;
    }

    /**
     * Whether the control sits in a table cell, as isInCell gives back.
     */
    public void setInCell(boolean isInCell) {
        this.inCell = isInCell;
    }

    public boolean hasAppLink() {
        return false;
    }

    public boolean hasLookup() {
        return false;
    }

    public boolean isFilter() {
        return false;
    }

    public boolean isInCell() {
        // False until setInCell(true) is called.
        return inCell;
    }

    public boolean isDateLookup() {
        return false;
    }

    public void setLookup(String lookupFlag) {
        // Stored as given. getLookup returns it, while hasLookup and setHasLookup do not look at
        // it.
        this.lookup = lookupFlag;
    }

    public void setHasLookup(boolean lookup) {
    }

    protected boolean extendsInputMode(String mode) {
        return false;
    }

    public boolean noColon() {
        return false;
    }

    public boolean isPassword() {
        return false;
    }

    public void initUpdate() throws MroException {
    }

    public TableCell getTableCell() {
        return null;
    }

    public String getCurrentValue() {
        return "";
    }

    public String getAttrRemark() {
        return "";
    }

    public String getAttrType() {
        return "";
    }

    public String getAttrObject() {
        return "";
    }

    public JpoField getThisJpoField() {
        return null;
    }

    public int beforeGotoApp() throws MroException, IOException {
        return 0;
    }

    public int onfocus() throws MroException, IOException {
        return 0;
    }

    public String getLabelWidthLimited() {
        return "";
    }

    /**
     * Null until setLookup is called.
     */
    public String getLookup() {
        return lookup;
    }

    public String getMenuType() {
        return "";
    }

    public boolean isInDetail() {
        return false;
    }

    public boolean isXmlReadonly() {
        return false;
    }

    public String getDateDsplFmt() {
        return "";
    }

    public String getBaseLabel() {
        return "";
    }

    public boolean isInTitle() {
        // False until setInTitle(true) is called.
        return inTitle;
    }

    /**
     * Whether the control sits in a title, as isInTitle gives back.
     */
    public void setInTitle(boolean inTitle) {
        this.inTitle = inTitle;
    }
}

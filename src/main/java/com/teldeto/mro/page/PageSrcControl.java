/*
 * A control that can own a data bean. initialize creates that bean through CtrlConstructor, as an
 * application bean for a "presentation" element and as a data bean otherwise. Controls bound to
 * this source reach it through getDataBean. A source without a bean of its own uses the bean of
 * the source it is linked to, and setupCtrlDataSrc registers it as a sub-source there, building a
 * tree of sources. The paging and count getters read that effective bean.
 */
package com.teldeto.mro.page;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.DefaultValue;
import com.teldeto.mro.util.CtrlConstructor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Element;

public class PageSrcControl extends PageControl {
    /**
     * Sources linked below this one, added by their own setupCtrlDataSrc.
     */
    private List<PageSrcControl> subDataSrcCtrls = new ArrayList<PageSrcControl>();
    /**
     * Upper-cased by addAttr and kept in insertion order, so each field appears once.
     */
    private final Set<String> attrs = new LinkedHashSet<String>();
    /**
     * Set by addProp from a beanclass attribute, and read by initBean.
     */
    private String beanClass;
    private boolean resultTable;


    public PageSrcControl(ClientPage page, Element elem) {
        super(page, elem);
    }

    @Override
    public void initialize() {
        try
        {
            initBean();
        }
        catch (MroException e)
        {
            // A failed creation marks the control as wrongly configured instead of throwing; with
            // no bean, the control counts as dependent.
            setWrongConfig(true);
        }
    }

    public int getCurrentRow() {
        // Needs an effective bean, either its own or its source's.
        return getDataBean().getCurrentRow();
    }

    public int getCurrentPage() {
        return getDataBean().getCurrentPage();
    }

    public boolean isDependent() {
        // True when the control has no bean of its own and relies on its source's.
        return dataBean == null;
    }

    /**
     * Its own bean comes first; otherwise the linked source's bean, or null.
     */
    @Override
    public DataBean getDataBean() {
        return dataBean != null ? dataBean : super.getDataBean();
    }

    public int getRowsPerPage() {
        return getDataBean().getRowsPerPage();
    }

    public boolean isReadonly() {
        // The field or a readonly property of "true" or "1" is enough.
        return readonly || getBooleanProp("readonly");
    }

    /**
     * 得到查询的字段
     * 
     * @return set
     */
    public Set<String> getAttrSet() {
        return attrs;
    }

    public List<DefaultValue> getQbeDefVals() {

        return null;
    }

    /**
     * 获得当前页的记录数
     * 
     * @return int
     */
    public int getCount() {
        try
        {
            // A bean error is reported as a count of 0, and so is a total page count of 0 below.
            return getDataBean().getCount();
        }
        catch (MroException e)
        {
            return 0;
        }
    }

    /**
     * 获得总页数
     * 
     * @return int
     */
    public int getTotalPage() {
        try
        {
            return getDataBean().getTotalPage();
        }
        catch (MroException e)
        {
            return 0;
        }
    }

    public List<DefaultValue> getInsertDefVals() {

        return null;
    }

    @Override
    public void loadRelaCtrlData(PageSrcControl parSrcCtrl) throws IOException, MroException {

    }

    public void loadRelaCtrlData() throws IOException, MroException {
    }

    public void loadSelfAndSubs() throws IOException, MroException {

    }

    public boolean isResultTable() {
        return resultTable;
    }

    public void findTabAndCheckBaseCtrl(HashMap<String, String> controls) {

    }

    public boolean isAloneSrc() {

        return false;

    }

    @Override
    public void initCtrlProps(Element config) {
        super.initCtrlProps(config);
    }

    @Override
    public void setupCtrlDataSrc(Map<String, PageControl> xmlIdControls) {
        // The parent link is made first, so the parent it names is the one this source registers
        // with.
        super.setupCtrlDataSrc(xmlIdControls);
        if (getDataSrcCtrl() != null)
        {
            getDataSrcCtrl().addSubDataSrcCtrl(this);
        }
    }

    @Override
    public void setDataSrcCtrl(PageSrcControl dataSrcCtrl) {
        super.setDataSrcCtrl(dataSrcCtrl);
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    public boolean containsSrc(PageSrcControl dataSrcCtrl) {
        return subDataSrcCtrls.contains(dataSrcCtrl);
    }

    public List<PageSrcControl> getSubDataSrcCtrls() {
        return subDataSrcCtrls;
    }

    public void setSubDataSrcCtrls(List<PageSrcControl> subDataSrcCtrls) {
        this.subDataSrcCtrls = subDataSrcCtrls;
    }

    public boolean isBeanInitialized() {
        return dataBean != null;
    }

    public void initStructure() {

    }

    /**
     * Creates the bean that beanclass names, or the default one for the control, and sets it up
     * over this control.
     */
    public void initBean() throws MroException {
        // Created only once. A bean set earlier through setDependBean is kept, and the bean is
        // assigned before setupBean runs, so it stays even if setupBean throws.
        if (dataBean == null)
        {
            dataBean = CtrlConstructor.INSTANCE.getDataBean(beanClass, getName().equals("presentation") ? CtrlConstructor.APPBEAN : CtrlConstructor.DATABEAN);
            dataBean.setupBean(getPage().getMroSession(), getPage(), this);
        }
    }

    public void setDependBean(DataBean dependBean) {
        // Sets the own bean directly, so initBean will not create another one.
        dataBean = dependBean;
    }

    public String getBeanClass() {
        return beanClass;
    }

    public void setBeanClass(String beanClass) {
        this.beanClass = beanClass;
    }

    public void setResultTable(boolean resultTable) {
        this.resultTable = resultTable;
    }

    public void addSubDataSrcCtrl(PageSrcControl dataSrcControl) {
        subDataSrcCtrls.add(dataSrcControl);
    }

    public boolean isTable() {

        return false;
    }

    public void addInsertDefVal(DefaultValue defVal) {

    }

    public void addInsertDefValAll(List<DefaultValue> defVals) {

    }

    public void addQbeDefVals(DefaultValue defVal) {

    }

    public void addQbeDefValAll(List<DefaultValue> defVals) {

    }

    public String[] getAttrs() {
        return attrs.toArray(new String[0]);
    }

    public void addAttr(String attr) {
        // Upper-cased, so "description" and "DESCRIPTION" count as one field.
        attrs.add(attr.toUpperCase());
    }

    public DataBean dataBean;
    public boolean readonly;


}

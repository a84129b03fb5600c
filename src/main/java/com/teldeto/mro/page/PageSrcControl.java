package com.teldeto.mro.page;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.DefaultValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Element;

public class PageSrcControl extends PageControl {
    private List<PageSrcControl> subDataSrcCtrls;
    private String beanClass;
    private boolean resultTable;


    public PageSrcControl(ClientPage page, Element elem) {

    }

    @Override
    public void initialize() {

    }

    public int getCurrentRow() {

        return 0;
    }

    public int getCurrentPage() {

        return 0;
    }

    public boolean isDependent() {

        return false;
    }

    @Override
    public DataBean getDataBean() {

        return null;
    }

    public int getRowsPerPage() {

        return 0;
    }

    public boolean isReadonly() {

        return false;
    }

    /**
     * 得到查询的字段
     * 
     * @return set
     */
    public Set<String> getAttrSet() {

        return null;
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

        return 0;
    }

    /**
     * 获得总页数
     * 
     * @return int
     */
    public int getTotalPage() {

        return 0;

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
    }

    @Override
    public void setupCtrlDataSrc(Map<String, PageControl> xmlIdControls) {
    }

    @Override
    public void setDataSrcCtrl(PageSrcControl dataSrcCtrl) {
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    public boolean containsSrc(PageSrcControl dataSrcCtrl) {

        return false;

    }

    public List<PageSrcControl> getSubDataSrcCtrls() {
        return subDataSrcCtrls;
    }

    public void setSubDataSrcCtrls(List<PageSrcControl> subDataSrcCtrls) {
        this.subDataSrcCtrls = subDataSrcCtrls;
    }

    public boolean isBeanInitialized() {

        return false;
    }

    public void initStructure() {

    }

    public void initBean() throws MroException {

    }

    public void setDependBean(DataBean dependBean) {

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

        return null;
    }

    public void addAttr(String attr) {

    }

    public DataBean dataBean;
    public boolean readonly;


}

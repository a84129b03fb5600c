package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import java.util.Map;

public class ResultsBean extends DataBean {


    /**
     * Always reports true, so callers that branch on this flag treat the bean as the result
     * bean.
     */
    public boolean isResultBean() {
        return true;
    }
    /**
     * Takes the application bean's record set; false when the page has no application bean yet.
     */
    protected boolean setupNonPersistent() throws MroException {
        AppBean app = getAppBean();
        if (app == null) {
            return false;
        }
        setAppBean(app);
        return true;
    }



    /**
     * Shows the passed set from the first row on.
     */
    public void setCurrJpoSet(IJpoSet jposet) {
        jpoSet = jposet;
        startRow = 0;
        currentRow = 0;
    }

    public void setAppBean(AppBean appBean) {
        setCurrJpoSet(appBean.getJpoSet());
        appBean.setResultBean(this);
    }







    /**
     * 指定当前分页是从多少条数据开始
     */
    public void setCurrentPage(int page) throws MroException {
        super.setCurrentPage(page);
    }

    /**
     * 重置设置方法
     */
    public void resetAndReload() throws IOException, MroException {
        super.resetAndReload();
    }


    public void sort(String attr) throws MroException {
        super.sort(attr);
    }

    /**
     * 清除方法
     */
    public void clearFilter() throws MroException {
        super.clearFilter();
    }

    public int getCurrentRow() {
        return super.getCurrentRow();
    }

    /**
     * 过滤条件的默认方法
     */
    public void setFilterDefaults() {}

    /**
     * 拼装sql的方法
     */
    public void setOrderBy(String newOrderBy) throws MroException {
        super.setOrderBy(newOrderBy);
    }

    /**
     * 查询对象方法
     */
    public Map<String, String> getQueryValues() {
        return queryValues;
    }

    /**
     * True when no filter value is set.
     */
    public boolean isFilterEmpty() {
        return super.isFilterEmpty();
    }



    public int getCurrentPage() {
        return super.getCurrentPage();
    }

    /**
     * Deletes the selected records, else the current one, saves, and returns 1.
     */
    public int deleteAndSave() throws MroException, IOException {
        if (jpoSet != null && jpoSet.hasSelected()) {
            deleteMulti();
        } else {
            delete();
        }
        save();
        getAppBean().resetAndFixPos();
        return 1;
    }

    /**
     * 简单查询
     */
    public void setQueryValues(Map<String, String> map) {
        this.queryValues = map;
    }

    public String getQueryValue(String attr) {
        return super.getQueryValue(attr);
    }

    public void setQueryValue(String attr, String value) throws MroException {
        super.setQueryValue(attr, value);
    }

    public void selectAll() throws MroException {
        super.selectAll();
    }

    public void unselectAll() throws MroException {
        super.unselectAll();
    }

    /**
     * Whether every record of the list is selected.
     */
    public boolean isTableSelectedAll() throws MroException {
        return super.isTableSelectedAll();
    }


    public void reset() throws MroException {
        super.reset();
        getAppBean().setCurrentRow(0);
    }






    /**
     * 过滤查询条件
     */
    public int filtertable() throws MroException, IOException {
        return super.filtertable();
    }

    /**
     * The set's zombie record, to read defaults from.
     */
    public IJpo getZombie() throws MroException {
        return super.getZombie();
    }

    public void clearQueryValues() throws MroException {
        super.clearQueryValues();
    }

    public void insert() throws MroException {
        getAppBean().insert();
    }

    /**
     * The filter values by attribute; never null.
     */
    public Map<String,String> getFilterValues() {
        return super.getFilterValues();
    }

    public String getFilterValue(String attr) {
        return super.getFilterValue(attr);
    }

    /**
     * Filters by the record's value of the attribute and gives that value.
     */
    public String setFilterValue(String attr, IJpo jpo) throws MroException {
        return super.setFilterValue(attr, jpo);
    }

    public void setFilterValue(String attr, String value) throws MroException {
        super.setFilterValue(attr, value);
    }

    public void delete(int row) throws MroException {
        super.delete(row);
    }


    /**
     * The application bean's set once setupNonPersistent has taken it; null before.
     */
    public IJpoSet getJpoSet() {
        return jpoSet;
    }

    public IJpoSet getList(int row, String attr) throws MroException {
        return super.getList(row, attr);
    }

    public int selectrecord() throws MroException, IOException {
        return selectRow(eventRow());
    }

    public int getCount() throws MroException {
        return super.getCount();
    }

    /**
     * Reports 0 pages when getCount is 0.
     */
    public int getTotalPage() throws MroException {
        return super.getTotalPage();
    }


    public void save() throws MroException, IOException {
        getAppBean().save();
    }

    public void setJpoSet(IJpoSet set) {
        this.jpoSet = set;
    }

    public IJpo getJpo(int row) throws MroException {
        return super.getJpo(row);
    }

    public IJpo getJpo() {
        return super.getJpo();
    }

    /**
     * Synchronized on this bean, so concurrent deleteMulti calls on one instance run one at a
     * time.
     */
    public synchronized void deleteMulti() throws MroException {
        super.deleteMulti();
    }

    public int getCurrPageEndRowIndex() throws MroException {
        return super.getCurrPageEndRowIndex();
    }

    public int getCtrlCurrentRow() {
        return super.getCtrlCurrentRow();
    }

    public String getOrderBy() {
        return super.getOrderBy();
    }

    public void setQueryDefaults() {

    }

    public void setCurrentRow(int row) throws MroException {
        super.setCurrentRow(row);
    }

    /**
     * Makes the row the current record of the list and of the application bean.
     */
    public int selectRow(int row) throws MroException {
        super.setCurrentRow(row);
        getAppBean().setCurrentRow(row);
        return 1;
    }

}

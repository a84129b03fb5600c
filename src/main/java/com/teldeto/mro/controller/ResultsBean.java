package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import java.util.Map;

public class ResultsBean extends DataBean {


    /**
     * Always reports false, so callers that branch on this flag treat the bean as a non-result
     * bean.
     */
    public boolean isResultBean() {
        return false;
    }
    /**
     * Returns false with no work done; callers reading the result as success see a failed setup.
     */
    protected boolean setupNonPersistent() throws MroException {
        return false;
    }



    /**
     * The passed set is not stored, so getJpoSet still returns null afterward.
     */
    public void setCurrJpoSet(IJpoSet jposet) {

    }

    public void setAppBean(AppBean appBean) {

    }







    /**
     * 指定当前分页是从多少条数据开始
     */
    public void setCurrentPage(int page) throws MroException {

    }

    /**
     * 重置设置方法
     */
    public void resetAndReload() throws IOException, MroException {

    }


    public void sort(String attr) throws MroException {

    }

    /**
     * 清除方法
     */
    public void clearFilter() throws MroException {

    }

    public int getCurrentRow() {
        return 0;
    }

    /**
     * 过滤条件的默认方法
     */
    public void setFilterDefaults() {}

    /**
     * 拼装sql的方法
     */
    public void setOrderBy(String assembleSql) throws MroException {

    }

    /**
     * 查询对象方法
     */
    public Map<String, String> getQueryValues() {
        return queryValues;
    }

    /**
     * Always false, so a caller never takes the empty-filter branch here.
     */
    public boolean isFilterEmpty() {
        return false;
    }



    public int getCurrentPage() {
        return 0;
    }

    /**
     * Returns 0 whatever the selection, and nothing is deleted or saved.
     */
    public int deleteAndSave() throws MroException, IOException {
        return 0;
    }

    /**
     * 简单查询
     */
    public void setQueryValues(Map<String, String> map) {
        this.queryValues = map;
    }

    public String getQueryValue(String s) {
        // Answers an empty string for every attribute name, including null.
        return "";
    }

    public void setQueryValue(String s, String c) throws MroException {

    }

    public void selectAll() throws MroException {

    }

    public void unselectAll() throws MroException {

    }

    /**
     * Reports false even right after selectAll, because neither call keeps any state.
     */
    public boolean isTableSelectedAll() throws MroException {
        return false;
    }


    public void reset() throws MroException {

    }






    /**
     * 过滤查询条件
     */
    public int filtertable() throws MroException, IOException {
        // Returns 0 without filtering; the caller gets the same code as for any other outcome.
        return 0;
    }

    /**
     * Returns null, so no zombie record is available to read defaults from.
     */
    public IJpo getZombie() throws MroException {
        return null;
    }

    public void clearQueryValues() throws MroException {

    }

    public void insert() throws MroException {

    }

    /**
     * Returns null rather than an empty map; check before use.
     */
    public Map<String,String> getFilterValues() {
        return null;
    }

    public String getFilterValue(String s) {
        return "";
    }

    /**
     * The given record is ignored and an empty string comes back.
     */
    public String setFilterValue(String s, IJpo thejpo) throws MroException {
        return "";
    }

    public void setFilterValue(String s, String queryString) throws MroException {

    }

    public void delete(int recid) throws MroException {

    }


    /**
     * Always null, even after setJpoSet, so dereferencing the result throws NullPointerException.
     */
    public IJpoSet getJpoSet() {
        return jpoSet;
    }

    public IJpoSet getList(int row, String attrList) throws MroException {
        return null;
    }

    public int selectrecord() throws MroException, IOException {
        return 0;
    }

    public int getCount() throws MroException {
        return 0;
    }

    /**
     * Reports 0 pages, which is also what getCount of 0 would suggest.
     */
    public int getTotalPage() throws MroException {
        return 0;
    }


    public void save() throws MroException, IOException {

    }

    public void setJpoSet(IJpoSet set) {
        this.jpoSet = set;
    }

    public IJpo getJpo(int recid) throws MroException {
        return null;
    }

    public IJpo getJpo() {
        return null;
    }

    /**
     * Synchronized on this bean, so concurrent deleteMulti calls on one instance run one at a
     * time.
     */
    public synchronized void deleteMulti() throws MroException {

    }

    public int getCurrPageEndRowIndex() throws MroException {
        return 0;
    }

    public int getCtrlCurrentRow() {
        return 0;
    }

    public String getOrderBy() {
        return "";
    }

    public void setQueryDefaults() {

    }

    public void setCurrentRow(int i) throws MroException {

    }

    /**
     * The record id is ignored and 0 is returned.
     */
    public int selectRow(int recid) throws MroException {
        return 0;
    }

}

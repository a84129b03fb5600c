package com.teldeto.mro.page;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.FieldsException;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroMessage;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MroClientPageMgr implements Serializable {
    public MroSession            mroSession;

    public MroClientPageMgr(MroSession mroSession) {

    }

    public String getMessage(MroException e) {
        return "";
    }

    public String getMessage(String key, String messageGroup, String[] params) throws MroException {
        return "";
    }

    public String getMessage(String key, String messageGroup) throws MroException {
        return "";
    }

    /**
     * 设置指定对象的目标属性值
     */
    public void setValue(String var, String val, String event) throws MroException {

    }

    public void release() {
    }

    public void writeSeccussLog(DataBean dataBean) {
    }

    public void showOperInfo(String key, String messageGroup) {

    }

    public void showOperInfo(String key, String messageGroup, String[] params) {

    }

    public int handleChangeAppEvent(MroEvent event) {
        return 0;
    }

    /**
     * 开始处理事件
     */
    public int handleEvent(MroEvent curevent) {
        return 0;
    }

    public void writeErrorLog(PageControl pageCtrl, String msg) {
    }
    /**
     * 弹出对话框
     */
    public void showMsgbox(String key, String messageGroup, String[] params) {
    }
    public void showMsgbox(String key, String messageGroup) {
    }


    public MroEvent getCurevent() {
        return null;
    }

    public PageControl getCurPageCtrl() {
        return null;
    }

    public int loadDialog(String dlgid) throws MroException, IOException {
        return 0;
    }

    public void showErrorMsgbox(Exception e) {
    }

    public MroMessage getMroMessage(String key, String messageGroup) {
        return null;
    }
    public MroMessage getMroMessage(MroException se) {
        return null;
    }

    public void showWaring(String string, String messageGroup, String[] params) {

    }

    public void showWaring(String string, String messageGroup) {

    }

    public void showWarnings(List<MroException> warnings) {

    }

    public void showWarnings(MroException[] warnings) {

    }

    public int showWarnings() throws IOException {
        return 0;
    }

    public int handleOpenRecordEvent(String paraVal, MroEvent event) throws RemoteException, MroException {
        return 0;
    }

    public ArrayList<MroException> getWarnings() {
        return null;
    }

    public int handleGotoAppEvent(String paraVal, MroEvent event) {
        return 0;
    }

    public boolean isQueuePaused() {
        return false;
    }

    public void unPauseQueue() {

    }

    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
    }

    public void setCurrentEvent(MroEvent event) {

    }

    public void signoutLicense(String licArray) {

    }

    public int handleRtnAppEvent(String paraVal, MroEvent curEvent) {
        return 0;
    }

    public String getMroBaseUrl() {
        return "";
    }

    public synchronized Stack<MroEvent> addEventToQueue(MroEvent event) {
        return null;
    }

    public synchronized Stack<MroEvent> getEventQueue() {
        return null;
    }

    public void addWarnings(List<MroException> warnings) {

    }

    public boolean addWarnings(MroException[] warnings) {
        return false;
    }

    public void addWarning(MroException mse) {

    }

    public boolean checkAppAuth(String appCode) {
        return false;
    }

    public synchronized void clearEventQueue() {

    }

    public void signLicense(String licArray, String type) throws MroException {

    }

    public boolean checkSigOptionAuth(String sigOptionKey, String sigOptionName) {
        return false;
    }

    public boolean checkSigOptionExist(String sigOptionKey, String appName) {
        return false;
    }

    public String getBaseUrl() {
        return "";
    }

    public String getCurPageCtrlId() {
        return "";
    }

    /**
     * 获取当前页面名称
     */
    public String getCurrentPageName() {
        return "";
    }

    public Set<String> getSigOption(String signOptionList) {

        return null;
    }

    /**
     * getTemplateMapFromEvent:(根据页面事件获取模板Map参数). 
     * @param event
     * @return Map<String,String> 模板Map参数 
     */
    public Map<String, String> getTemplateMapFromEvent(MroEvent event) {
        return null;
    }

    /**
     * getTemplateMapFromWarning:(根据页面警告获取模板Map参数). 
     * @return Map<String,String> 模板Map参数 
     */
    public Map<String, String> getTemplateMapFromWarning() {
        return null;
    }

    public void setCurevent(MroEvent curevent) {

    }

    public int handleStartCenterEvent(MroEvent event) {
        return 0;
    }

    public String getMroRequestURL(HttpServletRequest request) {

        return "";
    }

    public int handleClickChartEvent(String handler, MroEvent event) throws IOException, MroException {
        return 0;
    }
    public int handleClickKpiEvent(String handler, MroEvent event) throws IOException, MroException {
        return 0;
    }

    public boolean writeSeccussLogToList(PageControl pc, boolean result) {
        return false;
    }

    public void removeLastFromList(boolean recursive) {

    }
    /**
     * 显示字段检查错误信息
     */
    public void showFieldError(FieldsException e) {
    }
    public void signinLicense(String licArray) throws MroException {

    }

    public void setDesignmode(boolean designmode) {

    }

    public void setCurPageCtrl(PageControl pageCtrl) {

    }

    public void setCurPageCtrlId(String id) {

    }

    public boolean hasWarnings() {
        return false;
    }

    public boolean isDesignmode() {

        return false;
    }

    public List<MroException> removeWarnings() {
        return null;
    }

    public boolean runLongOp() {
        return false;
    }

    public ClientPage setFocus(String focusElem) {
        return null;
    }

    public void showLongopDialog(String eventKey) {

    }

    public void showMenu() {

    }

    /**
     * 将修改过的内容返回到客户端解析
     * @param callback 指客户端返回的回调函數的id号
     * @param s 返回给js、css的数据
     */
    public void returnReponseChangeStyle(String callback, String s) {

    }

    public void returnReponseLoadData(String callback, String data) {

    }

}

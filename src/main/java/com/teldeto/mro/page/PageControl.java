package com.teldeto.mro.page;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.system.MroEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * 页面控件的基类,主要维护了控件的基本信息.
 * 
 */
public class PageControl {

    public PageControl(ClientPage page, Element elem) {

    }

    /**
     * 不采用xml定义页面控件的情况
     */
    public PageControl() {

    }

    /**
     * 获取name属性
     * 
     * @return string 返回name属性值
     */
    public String getName() {

        return "";
    }


    /**
     * 返回Value属性
     * 
     * @return String
     */
    public String getValue() {

        return "";
    }

    public PageControl getParent() {

        return null;
    }

    public String getId() {

        return "";
    }

    public void setName(String name) {

    }


    /**
     * 设置value
     * 
     * @param value String
     * @return int
     * @throws MroException 
     * @throws IOException
     */
    public int setValue(String value) throws IOException, MroException {

        return 0;
    }


    public void setParent(PageControl parent) {

    }

    public void initialize() {

    }

    public void parse(HttpServletRequest request, HttpServletResponse response) {

    }

    public String parse() {

        return "";
    }


    public ClientPage getPage() {

        return null;
    }

    /**
     * 获取this所处的应用
     * 
     * @return AppBean
     */
    public AppBean getAppBean() {

        return null;
    }


    public boolean isStrEmpty(String s) {

        return false;
    }

    /**
     * @param text String
     * @param eventKey String
     * @param param Map<String, Object>
     */
    public void showYesNoDialog(String text, String eventKey, String eventValue, Map<String, Object> param) {


    }

    public void showYesNoDialog(String text, String eventKey, String eventValue) {

    }

    /**
     * 判断当前操作之后是否需要刷新页面
     */
    public boolean needReloading() {

        return false;
    }

    public void needReloading(boolean bool) {

    }

    public void checkBaseCtrl(HashMap<String, String> ctrlMap) {

    }

    public void checkBaseCtrl(HashMap<String, String> ctrlMap, PageSrcControl psc) {

    }

    public DataBean getDataBean() {

        return null;
    }

    public String getAttribute() {

        return "";
    }

    public void setEvent(String eventStr) {

    }

    /**
     * @param parValue String 属性值
     * @param parName String 属性
     * @param layType String
     * @throws IOException
     */

    public void returnReponse(String parValue, String parName, String layType) throws IOException {

    }


    public PageSrcControl getDataSrcCtrl() {

        return null;
    }

    public String getProp(String propName) {

        return "";
    }

    public String getMboName() {

        return "";
    }

    public String getDesignMbo() {

        return "";
    }

    public String getRelationship() {

        return "";
    }

    public boolean isDialog() {

        return false;
    }

    public Dialog getThisDialog() {

        return null;
    }

    public String getLabel() {

        return "";
    }

    public void loadData() throws IOException, MroException {

    }

    public void loadRelaCtrlData(PageSrcControl src) throws IOException, MroException {


    }

    public String getXmlId() {

        return "";
    }

    /**
     * 是否在设计态下
     */
    public boolean isDesignerModel() {

        return false;
    }

    public PageControl getControlByXmlId(String xmlId) {

        return null;
    }

    public void show(String path) throws IOException {
    }

    public void show() throws IOException {
    }

    public void hide() throws IOException {
    }

    public void hide(String path) throws IOException {
    }

    public String getEvent() {

        return "";
    }

    public boolean isDataSrc() {

        return false;
    }

    public boolean isParsed() {

        return false;
    }

    public boolean needsDataSrc() {

        return false;
    }

    public void needsDataSrc(boolean b) {
    }

    public void initWhenParentEstablished() {

    }

    public void initCtrlProps(Element elem) {

    }

    public void addProp(String prop, String val) {

    }

    public void setXmlId(String xmlId) {

    }

    public void setDataSrcStr(String xmlId) {

    }

    public void setParentDataSrc(String value) {

    }

    public void setRelationship(String value) {

    }

    public void setMboName(String value) {

    }

    public void setDesignMbo(String value) {

    }

    public void setupCtrlDataSrc(Map<String, PageControl> xmlIdControls) {

    }

    public String getDataSrcStr() {

        return "";
    }

    public PageSrcControl findParSrcCtrl(String extractionMboName, Map<String, PageControl> xmlIdControls) {

        return null;
    }

    public void setDataSrcCtrl(PageSrcControl src) {

    }

    public boolean isSection() {

        return false;
    }

    public void beforeCtrlParse() throws MroException {

    }

    public void generateCommonFtlParams() {


    }

    protected void generateFtlParams() {

    }

    public String parseSubs() {

        return "";
    }

    public void parseSubs(HttpServletRequest request, HttpServletResponse response) {

    }

    public String getStyle() {

        return "";
    }

    public Map<String, String> getProps() {

        return null;
    }

    public void setProps(Map<String, String> props) {

    }

    public void setId(String id) {

    }

    public String getConfigLabel() {

        return "";
    }

    public String getCanvasLabel() {

        return "";
    }

    public String getCanvasNodeLabel() {

        return "";
    }

    public String getCanvasDefaultLabel() {

        return "";
    }

    public void setLabel(String label) {

    }

    public <T> T getCastParent(Class<T> t) {

        return null;
    }

    public <T> T getCastInstance(Class<T> t, Object parent) {

        return null;
    }

    public List<PageControl> getSubs() {

        return null;
    }

    public void addSub(PageControl sub) {

    }

    public void addSubs(List<? extends PageControl> subs) {

    }

    public void setSubs(List<PageControl> subs) {

    }

    public void setPage(ClientPage page) {

    }

    public void identifyDataSrc(boolean identify) {

    }

    public String getParentDataSrc() {

        return "";
    }

    public void setParsed(boolean isParsed) {


    }

    public boolean isInDialog() {

        return false;
    }

    public void setDataSrcCtrlDirectly(PageSrcControl src) {

    }

    public boolean isMainRecordCtrl() {

        return false;
    }

    public int getIntegerProp(String key) {

        return 0;
    }

    public boolean getBooleanProp(String key) {

        return false;
    }

    public PageControl getControlById(String id) {

        return null;
    }

    public boolean isControlId(String id) {

        return false;
    }

    public boolean isParentCtrl() {

        return false;
    }

    public PageControl getSonByName(String name) {

        return null;
    }

    public Element getXmlElem() {

        return null;
    }

    public void setXmlElem(Element xmlElem) {

    }

    public boolean isPage() {

        return false;
    }

    public void loadDataForINSERT() throws IOException, MroException {

    }

    public MroEvent getCurEvent() {

        return null;
    }

    public List<PageControl> siblings() {

        return null;
    }

    public void removeSubs() {

    }

    public void loadBaseCtrlData() throws IOException, MroException {

    }

    public boolean isWrongConfig() {

        return false;
    }

    public void setWrongConfig(boolean wrongConfig) {

    }

    public void signDataUnitInDetail() {

    }

    public void removeSelf() {

    }

    public Map<String, Object> getFtlParams() {

        return null;
    }

    public void setFtlParams(Map<String, Object> ftlParams) {

    }

    public int getShowOrHideFlag() {

        return 0;
    }

    public boolean isHide() {

        return false;
    }

    public boolean isOutsideHide() {

        return false;
    }

    public boolean isShow() {

        return false;
    }

    public boolean isOutsideShow() {

        return false;
    }

    public void setShowOrHideFlag(int showOrHideFlag) {


    }

    public boolean hasSubs() {

        return false;
    }

    public Tab getParTab() {

        return null;
    }

    public Tab getMainTab() {

        return null;
    }

    public boolean isMainTabNeedReloading() {

        return false;
    }

    public void loadInterface(String type) {

    }

    public boolean isPreviewModel() {

        return false;
    }

    public int getAppModel() {

        return 0;
    }

    public void setDesignerModel(int appModel) {

    }

    public boolean noSub() {

        return false;
    }

    public String getHtmlSafeStr(String str) {

        return "";
    }

    public String getValSafeStr(String str) {

        return "";
    }

    public String getTargetAppNavId() {

        return "";
    }

    public boolean isSecretLimited() {

        return false;
    }

    public String getKpiLayoutId() {

        return "";
    }

    public String getKpiName() {

        return "";
    }

    public Map<String, Object> ftlParams;
}

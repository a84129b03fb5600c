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
    private String name;
    private PageControl parent;
    private String event;
    private String xmlId;
    private String dataSrcStr;
    private String parentDataSrc;
    private String relationship;
    private String mboName;
    private String designMbo;
    private PageSrcControl dataSrcCtrl;
    private Map<String, String> props;
    private String id;
    private String label;
    private List<PageControl> subs;
    private ClientPage page;
    private boolean parsed;
    private Element xmlElem;
    private boolean wrongConfig;
    private int showOrHideFlag;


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
        return name;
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
        return parent;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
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
        this.parent = parent;
    }

    public void initialize() {

    }

    public void parse(HttpServletRequest request, HttpServletResponse response) {

    }

    public String parse() {

        return "";
    }


    public ClientPage getPage() {
        return page;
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
        this.event = eventStr;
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
        return dataSrcCtrl;
    }

    public String getProp(String propName) {

        return "";
    }

    public String getMboName() {
        return mboName;
    }

    public String getDesignMbo() {
        return designMbo;
    }

    public String getRelationship() {
        return relationship;
    }

    public boolean isDialog() {

        return false;
    }

    public Dialog getThisDialog() {

        return null;
    }

    public String getLabel() {
        return label;
    }

    public void loadData() throws IOException, MroException {

    }

    public void loadRelaCtrlData(PageSrcControl src) throws IOException, MroException {


    }

    public String getXmlId() {
        return xmlId;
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
        return event;
    }

    public boolean isDataSrc() {

        return false;
    }

    public boolean isParsed() {
        return parsed;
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
        this.xmlId = xmlId;
    }

    public void setDataSrcStr(String xmlId) {
        this.dataSrcStr = xmlId;
    }

    public void setParentDataSrc(String value) {
        this.parentDataSrc = value;
    }

    public void setRelationship(String value) {
        this.relationship = value;
    }

    public void setMboName(String value) {
        this.mboName = value;
    }

    public void setDesignMbo(String value) {
        this.designMbo = value;
    }

    public void setupCtrlDataSrc(Map<String, PageControl> xmlIdControls) {

    }

    public String getDataSrcStr() {
        return dataSrcStr;
    }

    public PageSrcControl findParSrcCtrl(String extractionMboName, Map<String, PageControl> xmlIdControls) {

        return null;
    }

    public void setDataSrcCtrl(PageSrcControl src) {
        this.dataSrcCtrl = src;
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
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public void setId(String id) {
        this.id = id;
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
        this.label = label;
    }

    public <T> T getCastParent(Class<T> t) {

        return null;
    }

    public <T> T getCastInstance(Class<T> t, Object parent) {

        return null;
    }

    public List<PageControl> getSubs() {
        return subs;
    }

    public void addSub(PageControl sub) {

    }

    public void addSubs(List<? extends PageControl> subs) {

    }

    public void setSubs(List<PageControl> subs) {
        this.subs = subs;
    }

    public void setPage(ClientPage page) {
        this.page = page;
    }

    public void identifyDataSrc(boolean identify) {

    }

    public String getParentDataSrc() {
        return parentDataSrc;
    }

    public void setParsed(boolean isParsed) {
        this.parsed = isParsed;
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
        return xmlElem;
    }

    public void setXmlElem(Element xmlElem) {
        this.xmlElem = xmlElem;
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
        return wrongConfig;
    }

    public void setWrongConfig(boolean wrongConfig) {
        this.wrongConfig = wrongConfig;
    }

    public void signDataUnitInDetail() {

    }

    public void removeSelf() {

    }

    public Map<String, Object> getFtlParams() {
        return ftlParams;
    }

    public void setFtlParams(Map<String, Object> ftlParams) {
        this.ftlParams = ftlParams;
    }

    public int getShowOrHideFlag() {
        return showOrHideFlag;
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
        this.showOrHideFlag = showOrHideFlag;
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

/*
 * Base node of a page's control tree built from page XML. The constructor copies each XML
 * attribute into props under a lower-cased key and into any single-String setter of the same name,
 * takes an id from the page, and applies the translated label. setupCtrlDataSrc links the control
 * to a PageSrcControl, either the one its datasrc names or its nearest source ancestor, and
 * getValue and setValue go through that source's bean. parse fills ftlParams and renders the
 * FreeMarker template named after the element, falling back to the children's output. Hiding is
 * inherited down the parent chain, and many methods have empty or constant bodies in this class.
 */
package com.teldeto.mro.page;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.util.Property;
import com.teldeto.mro.util.ReadFreeMarkUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Attribute;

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
    /**
     * The source whose bean getDataBean returns; while it is null the control has no bean.
     */
    private PageSrcControl dataSrcCtrl;
    /**
     * Keys are lower case, and XML attribute order is kept; getProp gives "" for a missing key.
     */
    private Map<String, String> props = new LinkedHashMap<String, String>();
    /**
     * Generated by the page, and used as the event targetid and by getControlById; an XML id
     * attribute replaces it through setId (see addProp).
     */
    private String id;
    private String label;
    private List<PageControl> subs = new ArrayList<PageControl>();
    private ClientPage page;
    /**
     * Set by parse once the control has rendered.
     */
    private boolean parsed;
    private Element xmlElem;
    /**
     * Set when a setter called by addProp throws, or when a source fails to create its bean.
     */
    private boolean wrongConfig;
    /**
     * Property.SHOW_CTRL or Property.HIDE_CTRL; it covers only this control, while isHide also
     * asks its ancestors.
     */
    private int showOrHideFlag;
    private boolean needReloading;


    public PageControl(ClientPage page, Element elem) {
        // The page is set before initCtrlProps, which reads it for the translated label.
        this.page = page;
        this.xmlElem = elem;
        this.name = elem.getName();
        // Taken before the attributes are read, so an id attribute can still replace it.
        this.id = page.getNewCtrlID();
        initCtrlProps(elem);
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
        DataBean bean = getDataBean();
        // Falls back to the "value" property when there is no bean or no dataattribute; otherwise,
        // with dataattribute "description", it returns bean.getString("description").
        if (bean == null || isStrEmpty(getAttribute()))
        {
            return getProp("value");
        }
        return bean.getString(getAttribute());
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
        // Needs a data source with a bean; the 0 returned here is what handleEvent returns for a
        // value change.
        getDataBean().setValue(getAttribute(), value);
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
        // A hidden control, or one with a hidden ancestor, renders as "" along with all of its
        // children, and ftlParams is left untouched.
        if (isHide())
        {
            return "";
        }
        // The common keys are written first, so a subclass's generateFtlParams can overwrite them,
        // label included.
        generateCommonFtlParams();
        generateFtlParams();
        parsed = true;
        // The template is the element name plus ".ftl", for example "textbox.ftl"; when it gives
        // null, the children's output is joined instead.
        String html = ReadFreeMarkUtil.getFtlMgr().getCtrlReturnString(ftlParams, name + ".ftl");
        return html == null ? parseSubs() : html;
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
        return page.getAppBean();
    }


    public boolean isStrEmpty(String s) {
        // Null and whitespace-only strings both count as empty.
        return s == null || s.trim().length() == 0;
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
        return needReloading;
    }

    public void needReloading(boolean reload) {
        needReloading = reload;
    }

    public void checkBaseCtrl(HashMap<String, String> ctrlMap) {

    }

    public void checkBaseCtrl(HashMap<String, String> ctrlMap, PageSrcControl psc) {

    }

    public DataBean getDataBean() {
        return dataSrcCtrl == null ? null : dataSrcCtrl.getDataBean();
    }

    public String getAttribute() {
        return getProp("dataattribute");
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
        // Lower-cased as addProp stores it, so "DataAttribute" and "dataattribute" read the same
        // value.
        String value = props.get(propName.toLowerCase());
        return value == null ? "" : value;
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
        return getCastParent(Dialog.class);
    }

    public String getLabel() {
        return label;
    }

    public void loadData() throws IOException, MroException {
        // Depth first, in child order; at this level only the recursion happens.
        for (PageControl sub : subs)
        {
            sub.loadData();
        }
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
        return page.getControlByXmlId(xmlId);
    }

    public void show(String path) throws IOException {
    }

    public void show() throws IOException {
        showOrHideFlag = Property.SHOW_CTRL;
    }

    public void hide() throws IOException {
        showOrHideFlag = Property.HIDE_CTRL;
    }

    public void hide(String path) throws IOException {
    }

    public String getEvent() {
        return event;
    }

    public boolean isDataSrc() {
        return this instanceof PageSrcControl;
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
        // Every attribute goes through addProp, so those matching a setter are also set through
        // it: an id attribute replaces the generated id, and a name attribute changes the template
        // that parse uses.
        for (Object o : elem.attributes())
        {
            Attribute a = (Attribute) o;
            addProp(a.getName(), a.getValue());
        }
        xmlId = elem.attributeValue("id");
        dataSrcStr = elem.attributeValue("datasrc");
        mboName = elem.attributeValue("mboname");
        relationship = elem.attributeValue("relationship");
        label = elem.attributeValue("label");
        // a language package of the user's language may give the control another label
        String translated = page == null ? null : page.getLangLabel(xmlId);
        if (translated != null)
        {
            label = translated;
            props.put("label", translated);
        }
        event = elem.attributeValue("event");
        // Only hidden="true", in any case, hides the control; a missing or other value shows it.
        showOrHideFlag = "true".equalsIgnoreCase(elem.attributeValue("hidden")) ? Property.HIDE_CTRL : Property.SHOW_CTRL;
    }

    /**
     * Keeps the property, and hands it to the control's setter of that name where it has one.
     */
    public void addProp(String prop, String val) {
        // A later value for the same key, in any case, replaces the earlier one.
        props.put(prop.toLowerCase(), val);
        for (Method m : getClass().getMethods())
        {
            // The setter must take exactly one String, for example beanclass calls setBeanClass on
            // a PageSrcControl. Only the first match in getMethods order is called, and the
            // property is kept even when that setter fails.
            if (m.getName().equalsIgnoreCase("set" + prop) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == String.class)
            {
                try
                {
                    m.invoke(this, val);
                }
                catch (ReflectiveOperationException e)
                {
                    wrongConfig = true;
                }
                return;
            }
        }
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
        // An explicit datasrc naming a source wins. Otherwise a link set earlier is kept, and only
        // a control with no link looks for its nearest source ancestor.
        if (!isStrEmpty(dataSrcStr) && xmlIdControls.get(dataSrcStr) instanceof PageSrcControl)
        {
            dataSrcCtrl = (PageSrcControl) xmlIdControls.get(dataSrcStr);
        }
        else if (dataSrcCtrl == null)
        {
            dataSrcCtrl = findParSrcCtrl(mboName, xmlIdControls);
        }
    }

    public String getDataSrcStr() {
        return dataSrcStr;
    }

    public PageSrcControl findParSrcCtrl(String extractionMboName, Map<String, PageControl> xmlIdControls) {
        // Starts at the parent, so a source does not find itself, and the nearest source ancestor
        // wins.
        for (PageControl p = parent; p != null; p = p.getParent())
        {
            if (p.isDataSrc())
            {
                return (PageSrcControl) p;
            }
        }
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
        // The same map is refilled on each render; label is "" rather than null.
        ftlParams.put("ctrl", this);
        ftlParams.put("id", id);
        ftlParams.put("label", label == null ? "" : label);
        ftlParams.put("props", props);
    }

    protected void generateFtlParams() {

    }

    public String parseSubs() {
        StringBuilder sb = new StringBuilder();
        for (PageControl sub : subs)
        {
            sb.append(sub.parse());
        }
        return sb.toString();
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

    /**
     * Starts at the parent, not at this control, and returns the nearest ancestor of that type.
     */
    public <T> T getCastParent(Class<T> t) {
        for (PageControl p = parent; p != null; p = p.getParent())
        {
            if (t.isInstance(p))
            {
                return t.cast(p);
            }
        }
        return null;
    }

    public <T> T getCastInstance(Class<T> t, Object parent) {
        return t.isInstance(parent) ? t.cast(parent) : null;
    }

    public List<PageControl> getSubs() {
        return subs;
    }

    public void addSub(PageControl sub) {
        subs.add(sub);
        // The parent link is what isHide, findParSrcCtrl and getCastParent walk.
        sub.setParent(this);
    }

    public void addSubs(List<? extends PageControl> subs) {
        for (PageControl sub : subs)
        {
            addSub(sub);
        }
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
        return getThisDialog() != null;
    }

    public void setDataSrcCtrlDirectly(PageSrcControl src) {
        dataSrcCtrl = src;
    }

    public boolean isMainRecordCtrl() {

        return false;
    }

    public int getIntegerProp(String key) {
        // Trimmed before parsing, so " 25 " gives 25 and a blank value gives 0; a non-number
        // throws NumberFormatException.
        return isStrEmpty(getProp(key)) ? 0 : Integer.parseInt(getProp(key).trim());
    }

    public boolean getBooleanProp(String key) {
        // Only "true", in any case, or "1" count as true, so "yes" is false.
        return "true".equalsIgnoreCase(getProp(key)) || "1".equals(getProp(key));
    }

    public PageControl getControlById(String id) {
        // Searches depth first, this control before its children, and returns the first match; id
        // must not be null.
        if (id.equals(this.id))
        {
            return this;
        }
        for (PageControl sub : subs)
        {
            PageControl found = sub.getControlById(id);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    public boolean isControlId(String id) {
        return id != null && id.equals(this.id);
    }

    public boolean isParentCtrl() {

        return false;
    }

    /**
     * Only direct children are searched, by element name.
     */
    public PageControl getSonByName(String name) {
        for (PageControl sub : subs)
        {
            if (name.equals(sub.getName()))
            {
                return sub;
            }
        }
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
        // Reaches the event through the page's session and its page manager.
        return page.getMroSession().getMroClientPageMgr().getCurevent();
    }

    public List<PageControl> siblings() {
        // The parent's live list, which includes this control; with no parent, a new empty list.
        return parent == null ? new ArrayList<PageControl>() : parent.getSubs();
    }

    public void removeSubs() {
        subs.clear();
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
        if (parent != null)
        {
            // The control leaves the parent's list, but its own parent link is kept.
            parent.getSubs().remove(this);
        }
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
        // Asks each ancestor in turn, so show() on a child does not reveal it while a parent is
        // hidden.
        return showOrHideFlag == Property.HIDE_CTRL || (parent != null && parent.isHide());
    }

    public boolean isOutsideHide() {

        return false;
    }

    public boolean isShow() {
        return !isHide();
    }

    public boolean isOutsideShow() {

        return false;
    }

    public void setShowOrHideFlag(int showOrHideFlag) {
        this.showOrHideFlag = showOrHideFlag;
    }

    public boolean hasSubs() {
        return !subs.isEmpty();
    }

    public Tab getParTab() {
        return getCastParent(Tab.class);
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
        return subs.isEmpty();
    }

    public String getHtmlSafeStr(String str) {
        // "&" is replaced first so that the entities added afterwards are not escaped again: <a &
        // "b"> becomes &lt;a &amp; &quot;b&quot;&gt;.
        return str == null ? "" : str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    public String getValSafeStr(String str) {
        return getHtmlSafeStr(str);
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

    /**
     * Declared last, but like every field initializer it runs before the constructor body, so it
     * is ready when parse first runs.
     */
    public Map<String, Object> ftlParams = new HashMap<String, Object>();
}

/*
 * Holds a menu's data: event, creator control, text, position and sub-position, key, tab display,
 * access key, module app, url, element type and image, each kept in a private field with a plain
 * getter and setter. The builders and JSON methods (createMenuItem, toJson, subsToJson, changeapp,
 * getDefauleNavMenu, getLinkMenuFromLib) return null or append nothing. The type checks such as
 * isModule, isHeader, isOption, isSep and isApp report false.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.Hashtable;
import java.util.Map;

import org.dom4j.Element;

/**
 * A menu control with several constructors. Only the element one keeps its arguments or calls a
 * PageControl constructor with arguments.
 */
public class Menu extends PageControl {
    private String event;
    /**
     * The control set through setCreator and returned as is by getCreator.
     */
    private PageControl creator;
    private String text;
    private String position;
    private String key;
    private String tabDisplay;
    private String accessKey;
    private String moduleApp;
    private String subPosition;
    private String url;
    private String elementType;
    private String image;


    public Menu(ClientPage page, Element element) {
        super(page, element);
    }

    /**
     * Leaves moduleApps unread and runs PageControl's no-argument constructor.
     */
    public Menu(ClientPage page, Map moduleApps) {
    }

    public Menu(String name, Hashtable params) {
    }

    public Menu(ClientPage page) {
    }

    public Menu(String name, Map menuMapArray) {
    }

    public String getValue() {
        return "";
    }

    public String getKey() {
        return key;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUrl() {
        return url;
    }

    public PageControl getCreator() {
        return creator;
    }

    public String getEvent() {
        return event;
    }

    protected void generateFtlParams() {

    }

    public void setCreator(PageControl creator) {
        this.creator = creator;
    }

    public MenuItem createMenuItem(Element element) {
        return null;
    }

    public MenuItem createMenuItem(Map<String, String> menuMap) {
        return null;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Declares MroException but reads neither name nor appBean.
     */
    public Menu(String name, IJpo appBean) throws MroException {

    }

    public void createMenuByType(String type, PageControl creator) {

    }

    public Menu getDefauleNavMenu(String appID) {
        return null;
    }

    public boolean isModule() {
        return false;
    }

    public boolean isHeader() {
        return false;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Appends nothing to strJson, and the no-argument toJson returns null instead of a builder.
     */
    public void toJson(StringBuilder strJson) {

    }

    public StringBuilder toJson() {
        return null;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getModuleApp() {
        return moduleApp;
    }

    public String getSubPosition() {
        return subPosition;
    }

    public boolean isOption() {
        return false;
    }

    public boolean isSep() {
        return false;
    }

    public StringBuilder changeapp() {
        return null;
    }

    public boolean isApp() {
        return false;
    }

    public String getTabDisplay() {
        return tabDisplay;
    }

    public void setTabDisplay(String tabDisplay) {
        this.tabDisplay = tabDisplay;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setModuleApp(String appProperty) {
        this.moduleApp = appProperty;
    }

    public void setSubPosition(String subPosition) {
        this.subPosition = subPosition;
    }

    public void setUrl(String strUrl) {
        this.url = strUrl;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String src) {
        this.image = src;
    }

    public String getDefauleNavMenuId(String name) {
        return "";
    }

    /**
     * A static lookup by menu name and page that returns null for any input.
     */
    public static Menu getLinkMenuFromLib(String menu, ClientPage page) {
        return null;
    }

    public StringBuilder subsToJson() {
        return null;
    }

    public void subsToJson(StringBuilder strJson) {

    }
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Tab group control; no tab is kept, so every lookup returns null.
 */
public class TabGroup extends PageControl {
    private Tab currentTab;


    public TabGroup(ClientPage page, Element element) {
    }

    @Override
    public void initialize() {
    }

    public void resetTopReloadStatus() {
    }

    public Tab getFirstTab() {
        return null;
    }

    /**
     * The tab number is not checked and the result is always 0.
     */
    public int changeTab(int tabNum) throws IOException, MroException {
        return 0;
    }

    /**
     * Returns null for any number, in range or not.
     */
    public Tab getTabByNum(int tabNum) {
        return null;
    }

    /**
     * Keeps nothing; getCurrentTab still returns null.
     */
    public void setCurrentTab(Tab tab) {
        this.currentTab = tab;
    }

    public boolean isCurrentTabMain() {
        return false;
    }

    /**
     * Always false, the same as isTopTabSingle.
     */
    public boolean isSingleTab() {
        return false;
    }

    public void loadCurrTabData() throws IOException, MroException {
    }

    public void loadCurrTabBaseCtrl() throws IOException, MroException {
    }

    public Tab getCurrentTab() {
        return currentTab;
    }

    /**
     * Does not add the control, even when it is a Tab.
     */
    @Override
    public void addSub(PageControl ctrl) {
    }

    public boolean isTopTabGroup() {
        return false;
    }

    public boolean isDelayLoad() {
        return false;
    }

    /**
     * Returns null for any id, including null.
     */
    public Tab getNextTab(String xmlId) {
        return null;
    }

    /**
     * Returns null for any id, including null.
     */
    public Tab getPrevTab(String xmlId) {
        return null;
    }

    public boolean isTopTabSingle() {
        return false;
    }

    public void resetTopBaseRldStatus() {
    }

    /**
     * Returns null for any id.
     */
    public Tab getTabByXmlId(String xmlId) {
        return null;
    }

    public boolean isTabCenterFull() {
        return false;
    }

    public String getTabProp() {
        return "";
    }

    public void resetTopParseStatus() {
    }

    public boolean isInBox() {
        return false;
    }
}

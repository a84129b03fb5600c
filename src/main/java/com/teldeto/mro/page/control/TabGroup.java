/*
 * Manages a group of Tab controls with one current tab. That tab is the one last given to
 * setCurrentTab, or else the first Tab among the subs. changetab handles a header click: it finds
 * the Tab whose id equals the event value and, in the page's top tab group, lets the AppBean veto
 * the switch through beforeTabChange. Tab.changetab calls setCurrentTab directly and skips that
 * veto. generateFtlParams gives the template the shown tabs and the current one.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Tab group control: shows its tabs with the current one (the first until changetab) open.
 */
public class TabGroup extends PageControl {
    private Tab currentTab;


    public TabGroup(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    public void resetTopReloadStatus() {
    }

    public Tab getFirstTab() {
        // Subs that are not Tabs are skipped; the result is null when the group holds no Tab.
        for (PageControl sub : getSubs())
        {
            if (sub instanceof Tab)
            {
                return (Tab) sub;
            }
        }
        return null;
    }

    public int changeTab(int tabNum) throws IOException, MroException {
        return 0;
    }

    public Tab getTabByNum(int tabNum) {
        return null;
    }

    /**
     * Makes the tab the current one.
     */
    public void setCurrentTab(Tab tab) {
        this.currentTab = tab;
    }

    public boolean isCurrentTabMain() {
        return false;
    }

    public boolean isSingleTab() {
        return false;
    }

    public void loadCurrTabData() throws IOException, MroException {
    }

    public void loadCurrTabBaseCtrl() throws IOException, MroException {
    }

    public Tab getCurrentTab() {
        // Until a tab is set, the first Tab counts as current.
        return currentTab != null ? currentTab : getFirstTab();
    }

    /** Event of a tab's header: the event value is the id of the tab to open. */
    public int changetab() throws IOException, MroException {
        // An event value that matches no Tab sub returns 0 and leaves the current tab unchanged.
        String tabId = getCurEvent().getValue();
        for (PageControl sub : getSubs())
        {
            if (sub instanceof Tab && sub.getId().equals(tabId))
            {
                // Only the top tab group calls beforeTabChange, passing the old and the new tab;
                // false aborts with 0. Other groups switch without asking.
                if (isTopTabGroup() && !getAppBean().beforeTabChange(getCurrentTab(), (Tab) sub))
                {
                    return 0;
                }
                setCurrentTab((Tab) sub);
                // 1 means the switch went ahead; clicking the tab that is already current also
                // returns 1 once the check passes.
                return 1;
            }
        }
        return 0;
    }

    @Override
    protected void generateFtlParams() {
        List<PageControl> tabs = new ArrayList<PageControl>();
        for (PageControl sub : getSubs())
        {
            // Hidden tabs are left out of the header list, but current can still be a hidden tab,
            // for example a hidden first tab while none was set.
            if (sub instanceof Tab && sub.isShow())
            {
                tabs.add(sub);
            }
        }
        ftlParams.put("tabs", tabs);
        ftlParams.put("current", getCurrentTab());
    }

    /**
     * Adds the control, a Tab or another.
     */
    @Override
    public void addSub(PageControl ctrl) {
        super.addSub(ctrl);
    }

    public boolean isTopTabGroup() {
        // Compares by identity with the page's top tab group.
        return this == getPage().getTopTabGroup();
    }

    public boolean isDelayLoad() {
        return false;
    }

    public Tab getNextTab(String xmlId) {
        return null;
    }

    public Tab getPrevTab(String xmlId) {
        return null;
    }

    public boolean isTopTabSingle() {
        return false;
    }

    public void resetTopBaseRldStatus() {
    }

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

package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Tab control of a tab group.
 */
public class Tab extends PageControl {
    private boolean builded;


    public Tab(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public String getValue() {
        return "";
    }

    /**
     * Returns 0 without removing anything.
     */
    public int remove() throws MroException, IOException {
        return 0;
    }

    public boolean isTopTab() {
        return false;
    }

    /** The record's tab: the first tab of the page's top tab group after its list tab. */
    public boolean isMainTab() {
        TabGroup group = getTabGroup();
        if (group == null || !group.isTopTabGroup())
        {
            return false;
        }
        for (PageControl sub : group.getSubs())
        {
            if (sub instanceof Tab && !(sub == group.getFirstTab() && getAppBean().hasResultBean()))
            {
                return sub == this;
            }
        }
        return false;
    }

    /** Yes of the prompt before this tab opens: saves the changes, then opens it. */
    public int saveAndChgTabToMain() throws MroException, IOException {
        getAppBean().save();
        return changetab();
    }

    /** No of the prompt before this tab opens: drops the changes, then opens it. */
    public int unsaveAndChgTabToMain() throws MroException, IOException {
        getAppBean().resetAndFixPos();
        return changetab();
    }

    /**
     * The tab group the tab belongs to.
     */
    public TabGroup getTabGroup() {
        return getCastParent(TabGroup.class);
    }

    /** Opens this tab. */
    public int changetab() throws IOException, MroException {
        getTabGroup().setCurrentTab(this);
        return 1;
    }

    /**
     * The flag is ignored; this behaves like changetab().
     */
    public int changetab(boolean flag) throws IOException, MroException {
        return 0;
    }

    /**
     * Stays false after setBuilded(true).
     */
    public boolean isBuilded() {
        return builded;
    }

    public void buildTabContent() throws MroException {
    }

    @Override
    public String getEvent() {
        return "";
    }

    /**
     * Stays false after needReloadBaseCtrl(true).
     */
    public boolean needReloadBaseCtrl() {
        return false;
    }

    public void needReloadBaseCtrl(boolean needReload) {

    }

    public void setBuilded(boolean builded) {
        this.builded = builded;
    }

    public boolean isCurrentTab() {
        return false;
    }

    public void parseTab() throws IOException, MroException {
    }

    public void refreshToolbarActions() throws IOException {
    }
}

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

    public boolean isMainTab() {
        return false;
    }

    public int saveAndChgTabToMain() throws MroException, IOException {
        return 0;
    }

    public int unsaveAndChgTabToMain() throws MroException, IOException {
        return 0;
    }

    /**
     * Always returns null, so a tab cannot reach its group.
     */
    public TabGroup getTabGroup() {
        return null;
    }

    public int changetab() throws IOException, MroException {
        return 0;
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

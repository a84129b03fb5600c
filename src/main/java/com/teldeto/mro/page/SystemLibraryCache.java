package com.teldeto.mro.page;

import com.teldeto.mro.exception.MroException;

import org.dom4j.Element;

public class SystemLibraryCache {

    public void init() throws MroException {

    }

    public void reload(String name) throws MroException {

    }

    public void reload() throws MroException {

    }

    public Element getLibrary() {

        return null;
    }

    public Element getRepLibrary() {

        return null;
    }

    public Element getLookups() {
        return null;
    }

    public Element getMenus() {
        return null;
    }

    public String getName() {

        return "";
    }

    public void loadSystemXmls(String libraryPath) {

    }
}

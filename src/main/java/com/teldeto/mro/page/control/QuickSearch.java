package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * Can be built with or without an XML element.
 */
public class QuickSearch extends PageControl {

    public QuickSearch(ClientPage page, Element element) {
    }

    public QuickSearch(ClientPage page) {
    }

    @Override
    protected void generateFtlParams() {
    }
}

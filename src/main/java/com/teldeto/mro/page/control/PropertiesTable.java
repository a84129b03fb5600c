package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import org.dom4j.Element;

/**
 * Only passes the page and element to the PageSrcControl constructor.
 */
public class PropertiesTable extends PageSrcControl {

    public PropertiesTable(ClientPage page, Element element) {
        super(page, element);
    }
}

/*
 * A column inside a section row; initialize does nothing, and its width, span CSS and span count
 * are fixed at "", "" and 0.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class SectionCol extends PageControl {

    public SectionCol(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    public String getWidth() {
        return "";
    }

    public String getColSpanCss() {
        return "";
    }

    public int getColSpan() {
        return 0;
    }
}

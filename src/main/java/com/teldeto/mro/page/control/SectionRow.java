/*
 * A row of section columns; generateFtlParams adds nothing for the template, and getCols returns
 * null.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.List;

import org.dom4j.Element;

public class SectionRow extends PageControl {

    public SectionRow(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    protected void generateFtlParams() {
    }

    public List<PageControl> getCols() {
        return null;
    }
}

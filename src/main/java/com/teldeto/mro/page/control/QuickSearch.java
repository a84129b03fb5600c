/*
 * Gives a search box bound to one filter of the page's AppBean. getValue shows the filter value
 * now set on the searched attribute, and setValue stores the typed text there and reruns
 * filtertable, returning its result.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class QuickSearch extends PageControl {

    public QuickSearch(ClientPage page, Element element) {
        super(page, element);
    }

    public QuickSearch(ClientPage page) {
        // The bare quicksearch element carries no dataattribute prop, so a box built this way
        // searches DESCRIPTION.
        this(page, DocumentHelper.createElement("quicksearch"));
    }

    @Override
    protected void generateFtlParams() {
    }

    /** The application's filter on the searched field: the dataattribute prop, else DESCRIPTION. */
    @Override
    public String getAttribute() {
        return isStrEmpty(super.getAttribute()) ? "DESCRIPTION" : super.getAttribute();
    }

    @Override
    public String getValue() {
        // Shows "" while the page has no AppBean.
        return getAppBean() == null ? "" : getAppBean().getFilterValue(getAttribute());
    }

    /** Filters the application's records by the text typed in the box. */
    @Override
    public int setValue(String value) throws IOException, MroException {
        // Unlike getValue, there is no null check: setValue needs the page to have an AppBean.
        AppBean bean = getAppBean();
        bean.setFilterValue(getAttribute(), value);
        return bean.filtertable();
    }
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A date-span portlet control: the props of its element, rendered as its sub-controls.
 */
public class PortletDate extends PageControl
{
    
    public PortletDate(ClientPage page, Element datespanEle)
    {
        super(page, datespanEle);
    }
    
}

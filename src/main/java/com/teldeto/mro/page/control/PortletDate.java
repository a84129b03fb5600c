package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A date-span portlet control. The element it receives is not read.
 */
public class PortletDate extends PageControl
{
    
    public PortletDate(ClientPage page, Element datespanEle)
    {
    }
    
}

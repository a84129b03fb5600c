package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A control tree whose constructor keeps neither page nor element.
 */
public class PageCtrlTree extends PageControl
{
    
    public PageCtrlTree(ClientPage page, Element element)
    {
    }
    
}

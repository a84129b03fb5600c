package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A control tree: it renders its sub-controls.
 */
public class PageCtrlTree extends PageControl
{
    
    public PageCtrlTree(ClientPage page, Element element)
    {
        super(page, element);
    }
    
}

package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * Both constructors ignore their arguments, so the element-less form behaves the same.
 */
public class PerformanceLink extends PageControl
{
    public PerformanceLink(ClientPage source, Element element)
    {
        
    }
    
    public PerformanceLink(ClientPage source)
    {
        
    }
}

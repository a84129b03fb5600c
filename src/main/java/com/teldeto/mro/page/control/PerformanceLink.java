package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * A link of its url and label (performancelink.ftl); the element-less form has neither.
 */
public class PerformanceLink extends PageControl
{
    public PerformanceLink(ClientPage source, Element element)
    {
        super(source, element);
        
    }
    
    public PerformanceLink(ClientPage source)
    {
        this(source, DocumentHelper.createElement("performancelink"));
        
    }
}

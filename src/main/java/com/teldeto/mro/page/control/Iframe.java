/*
 * An inline frame control built from a page and element; initialize and generateFtlParams add
 * nothing beyond the base PageControl.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * An inline frame of the src prop (iframe.ftl).
 */
public class Iframe extends PageControl
{
    
    public Iframe(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public void initialize()
    {
        
    }
    
    protected void generateFtlParams()
    {
        
    }
}

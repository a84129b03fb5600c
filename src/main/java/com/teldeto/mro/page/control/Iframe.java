package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * An inline frame control that keeps neither its page nor its element.
 */
public class Iframe extends PageControl
{
    
    public Iframe(ClientPage source, Element element)
    {
    }
    
    public void initialize()
    {
        
    }
    
    protected void generateFtlParams()
    {
        
    }
}

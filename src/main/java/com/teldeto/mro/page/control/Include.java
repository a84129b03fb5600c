package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A control holding included content.
 */
public class Include extends PageControl
{
    
    public Include(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    /**
     * The element is not read, so no control property is taken from it.
     */
    public void initCtrlProps(Element element)
    {
        
    }
    
}

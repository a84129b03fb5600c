/*
 * A single menu entry holding a creator control and its text. The element constructor hands page
 * and element to PageControl. getEvent and getElementType return empty strings, toJson and both
 * createMenu forms return null, and the StringBuilder forms append nothing.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.Map;

import org.dom4j.Element;

/**
 * A single menu entry. The map constructor ignores its page and source data.
 */
public class MenuItem extends PageControl
{
    /**
     * Set through setCreator and returned as is by getCreator.
     */
    private PageControl creator;
    private String text;

    
    public MenuItem(ClientPage page, Map menuMap)
    {
    }
    
    public MenuItem(ClientPage page, Element element)
    {
        super(page, element);
    }
    
    public PageControl getCreator()
    {
        return creator;
    }
    
    public String getEvent()
    {
        return "";
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public void setCreator(PageControl creator)
    {
        this.creator = creator;
    }
    

    
    public String getText()
    {
        return text;
    }
    
    public void setText(String text)
    {
        this.text = text;
    }
    
    public StringBuilder toJson()
    {
        return null;
    }
    
    public void toJson(StringBuilder strJson)
    {
        
    }
    
    public Menu createMenu()
    {
        return null;
        
    }
    
    public Menu createMenu(Element xmlMenuItem)
    {
        return null;
        
    }
    
    public String getElementType()
    {
        return "";
    }
    
    public void subsToJson(StringBuilder strJson)
    {
        
    }
    
    
    
}

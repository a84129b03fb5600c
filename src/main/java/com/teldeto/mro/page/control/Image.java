package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * An image control whose size, align and name getters all return empty strings, because the
 * setters keep nothing.
 */
public class Image extends PageControl
{
    
    public Image(ClientPage source, Element element)
    {
    }
    
    public void initialize()
    {
        
    }
    
    public String getWidth()
    {
        return "";
    }
    
    public void setWidth(String width)
    {
        
    }
    
    public void setAlign(String align)
    {
        
    }
    
    public String getAlign()
    {
        return "";
    }
    
    public void setHeight(String height)
    {
        
    }
    
    public String getHeight()
    {
        return "";
    }
    
    public void setImgName(String imgname)
    {
        
    }
    
    public String getImgName()
    {
        return "";
        
    }
}

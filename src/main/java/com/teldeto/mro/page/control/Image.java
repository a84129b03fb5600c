/*
 * Keeps an image control's width, height, align and image name as strings, set and read through
 * plain accessors. The element constructor hands page and element to PageControl, and initialize
 * adds nothing.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * An image control with its size, align and image name.
 *
 */
public class Image extends PageControl
{
    /**
     * Width and height are stored as text with no parsing or range check.
     */
    private String width;
    private String align;
    private String height;
    private String imgName;

    
    public Image(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public void initialize()
    {
        
    }
    
    public String getWidth()
    {
        return width;
    }
    
    public void setWidth(String width)
    {
        this.width = width;
    }
    
    public void setAlign(String align)
    {
        this.align = align;
    }
    
    public String getAlign()
    {
        return align;
    }
    
    public void setHeight(String height)
    {
        this.height = height;
    }
    
    public String getHeight()
    {
        return height;
    }
    
    public void setImgName(String imgname)
    {
        this.imgName = imgname;
    }
    
    public String getImgName()
    {
        return imgName;
    }
}

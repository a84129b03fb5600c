/*
 * Holds a hyperlink control's settings: its event and event value, align, CSS class name, url,
 * image and image align, and an appUnit flag, each kept in a private field with a plain getter and
 * setter. The element constructor passes page and element to PageControl, while the page-only
 * constructor keeps neither. initialize and generateFtlParams add no template parameters of their
 * own. link and showmenu give 0, and the submenu methods report that there are none.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/***
 * <h5>功能描述: </h5> HyperLink : 超链接处理类
 */
public class HyperLink extends PageControl
{
    private String event;
    private String align;
    private String classname;
    private String url;
    private String image;
    private boolean appUnit;
    private String imagealign;
    private String eventValue;

    
    /**
     * Runs PageControl's no-argument constructor implicitly and keeps no reference to cp, so this
     * control has no page from construction.
     */
    public HyperLink(ClientPage cp)
    {
    }
    
    /**
     * The element's attributes become the props of this
     * control.
     */
    public HyperLink(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public void initialize()
    {
        
    }
    
    public void setEvent(String event)
    {
        this.event = event;
    }
    
    public String getUrl()
    {
        return url;
    }
    
    public String getEvent()
    {
        return event;
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public String getClassname()
    {
        return classname;
    }
    
    /**
     * Gives 0 and changes no state, whatever url or event holds.
     */
    public int link()
        throws IOException, MroException
    {
        return 0;
        
    }
    
    public void setAlign(String align)
    {
        this.align = align;
    }
    
    public String getAlign()
    {
        return align;
    }
    
    public void setClassname(String classname)
    {
        this.classname = classname;
    }
    
    public void setUrl(String url)
    {
        this.url = url;
    }
    
    public String getImage()
    {
        return image;
    }
    
    public void setImage(String image)
    {
        this.image = image;
    }
    
    public void setAppUnit(boolean appUnit)
    {
        this.appUnit = appUnit;
    }
    
    public String getEventValue()
    {
        return eventValue;
    }
    
    public boolean isAppUnit()
    {
        return appUnit;
    }
    
    public void setImagealign(String imagealign)
    {
        this.imagealign = imagealign;
    }
    
    public String getImagealign()
    {
        return imagealign;
    }
    
    /**
     * Like link, it gives 0 without reading any field.
     */
    public int showmenu()
        throws MroException, IOException
    {
        return 0;
        
    }
    
    /**
     * An empty string, which matches hasSubMenus reporting false.
     */
    public String getSubMenus()
        throws MroException, IOException
    {
        return "";
    }
    
    public boolean hasSubMenus()
    {
        return false;
        
    }
    
    public void setEventValue(String eventValue)
    {
        this.eventValue = eventValue;
    }
    
    /**
     * Reports false whether or not image is set.
     */
    public boolean isImgOnly()
    {
        return false;
    }
}

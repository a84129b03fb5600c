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
    
    /**
     * The ClientPage argument is not kept, and only the implicit no-argument PageControl
     * constructor runs.
     */
    public HyperLink(ClientPage cp)
    {
    }
    
    /**
     * Neither the page nor the element is read here, so no attribute from the element reaches this
     * control.
     */
    public HyperLink(ClientPage source, Element element)
    {
    }
    
    public void initialize()
    {
        
    }
    
    public void setEvent(String event)
    {
        
    }
    
    public String getUrl()
    {
        // This always returns an empty string, whatever setUrl was given, because setUrl stores
        // nothing.
        return "";
    }
    
    public String getEvent()
    {
        return "";
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public String getClassname()
    {
        return "";
    }
    
    /**
     * This always returns 0 and throws nothing, even though callers must handle IOException and
     * MroException.
     */
    public int link()
        throws IOException, MroException
    {
        return 0;
        
    }
    
    public void setAlign(String align)
    {
        
    }
    
    public String getAlign()
    {
        return "";
    }
    
    public void setClassname(String classname)
    {
        
    }
    
    public void setUrl(String url)
    {
        
    }
    
    public String getImage()
    {
        return "";
        
    }
    
    public void setImage(String image)
    {
        
    }
    
    public void setAppUnit(boolean appUnit)
    {
        
    }
    
    public String getEventValue()
    {
        return "";
        
    }
    
    public boolean isAppUnit()
    {
        // This is always false, so setAppUnit has no visible effect through this getter.
        return false;
        
    }
    
    public void setImagealign(String imagealign)
    {
        
    }
    
    public String getImagealign()
    {
        return "";
        
    }
    
    /**
     * This always returns 0 and builds no menu output.
     */
    public int showmenu()
        throws MroException, IOException
    {
        return 0;
        
    }
    
    public String getSubMenus()
        throws MroException, IOException
    {
        return "";
    }
    
    public boolean hasSubMenus()
    {
        // This always reports no submenus, while getSubMenus returns an empty string, so the two
        // agree.
        return false;
        
    }
    
    public void setEventValue(String eventValue)
    {
        
    }
    
    public boolean isImgOnly()
    {
        // This is always false, so callers never take the image-only path.
        return false;
    }
}

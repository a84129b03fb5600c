package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.rmi.RemoteException;
import java.util.Map;

import org.dom4j.Element;

/**
 * A portlet that passes its page and element on to MroPortlet, which passes them on to Table.
 */
public class InBox extends MroPortlet
{
    
    public InBox(ClientPage cp, Element element)
    {
        super(cp, element);
    }
    
    public void initialize()
    {
        
    }
    
    public void initStructure()
    {
        
    }
    
    /**
     * 判断是Portlet还是PortletList
     * 
     * @return true: Portlet false: PortletList
     */
    public boolean isPortlet()
    {
        // This always returns false, which by the contract above means it is treated as a
        // PortletList.
        return false;
    }
    
    public int sureDeletePortlet()
    {
        return 0;
    }
    
    public String getQueryapp()
    {
        return "";
    }
    
    public String getQueryclausename()
    {
        return "";
    }
    
    public String getFootAlign()
        throws RemoteException, MroException
    {
        return "";
    }
    
    public String getCenterStyle()
        throws RemoteException, MroException
    {
        return "";
    }
    
    public String getShowRule()
    {
        return "";
    }
    
    /**
     * This static method always returns null, so callers must handle a null Element.
     */
    public static Element createPortletElement(Map<String, Object> portletProperties)
    {
        return null;
    }
    
    public void setQueryapp(String queryapp)
    {
        
    }
    
    public void setQueryclausename(String queryclausename)
    {
        
    }
    
    public int getRowstodisplay()
    {
        // This is always 0, whatever setRowstodisplay was given.
        return 0;
    }
    
    public void setRowstodisplay(int rows)
    {
        
    }
    
    public static InBox createInBox(ClientPage clientpage, Map<String, Object> mapPortletProp)
    {
        // This always returns null, so no InBox is built from the property map.
        return null;
    }
    
    public void gotoportletapp()
    {
        
    }
    
    public void setShowRule(String showRule)
    {
        
    }
}

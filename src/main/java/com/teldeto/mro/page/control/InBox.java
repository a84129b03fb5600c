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
    private String queryapp;
    private String queryclausename;
    private int rowstodisplay;
    private String showRule;

    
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
        return queryapp;
    }
    
    public String getQueryclausename()
    {
        return queryclausename;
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
        return showRule;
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
        this.queryapp = queryapp;
    }
    
    public void setQueryclausename(String queryclausename)
    {
        this.queryclausename = queryclausename;
    }
    
    public int getRowstodisplay()
    {
        return rowstodisplay;
    }
    
    public void setRowstodisplay(int rows)
    {
        this.rowstodisplay = rows;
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
        this.showRule = showRule;
    }
}

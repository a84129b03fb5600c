package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * A page control.
 */
public class Page extends PageControl
{
    
    public Page(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public void initialize()
    {
        
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public boolean isPage()
    {
        // This is always false, even for this Page class.
        return false;
    }
    
    /**
     * this page's navign txt;
     */
    public String getNavBarText()
    {
        return "";
    }
    
    /**
     * @param menu
     * @param level indent
     */
    public String createLayerMenus(Menu menu, int level, String appName)
    {
        // This returns an empty string for any menu, level or app name, including null.
        return "";
    }
    
    public StringBuilder getMenuTitleStr(Menu menu, String level, String menuStr)
    {
        // This returns null, so the result cannot be appended to.
        return null;
    }
    
    public Titlebar getTitlebar()
    {
        // getTitlebar and getToolbar both return null.
        return null;
    }
    
    public Toolbar getToolbar()
    {
        return null;
    }
}

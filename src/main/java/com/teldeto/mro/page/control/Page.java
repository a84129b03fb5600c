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
    
    /** Builds the toolbar's actions, query menu and more actions. */
    public void initialize()
    {
        for (PageControl ctrl : getToolbar().getSubs())
        {
            ctrl.initialize();
        }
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
        // getTitlebar and getToolbar give the page's header and toolbar.
        return (Titlebar) getSonByName("titlebar");
    }
    
    public Toolbar getToolbar()
    {
        return (Toolbar) getSonByName("toolbar");
    }
}

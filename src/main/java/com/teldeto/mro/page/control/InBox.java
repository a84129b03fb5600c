/*
 * A portlet that lists assignment rows in a table. initialize takes the row limit from the
 * rowstodisplay prop and binds an InBoxBean as the data source. generateFtlParams then copies up
 * to that many rows of four attributes into rows, and their field titles into titles, for the
 * template. Failures in either step go to the portlet's error message instead of leaving the
 * method.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.InBoxBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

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
    
    /** Sets up its InBoxBean over the signed-in user's open assignments; a refusal becomes the error message. */
    public void initialize()
    {
        
        // getIntegerProp is read twice, and a zero or negative value falls back to 10:
        // rowstodisplay="0" gives 10 and "25" gives 25.
        setRowstodisplay(getIntegerProp("rowstodisplay") > 0 ? getIntegerProp("rowstodisplay") : 10);
        // The bean class is set before initBean runs, so the bean is built from InBoxBean.
        setBeanClass(InBoxBean.class.getName());
        try
        {
            initBean();
        }
        catch (MroException e)
        {
            setErrorMsg(e.getMessage());
        }
    }
    
    /** The first rowstodisplay assignments, read anew: the task, the record, its application and when it was assigned. */
    protected void generateFtlParams()
    {
        String[] attrs = { "DESCRIPTION", "RECORDDESC", "APP", "ASSIGNDATE" };
        List<String> titles = new ArrayList<String>();
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        // With no data bean, set stays null, so the row loop never runs and the titles fall back
        // to the raw attribute names.
        IJpoSet set = getDataBean() == null ? null : getDataBean().getJpoSet();
        try
        {
            if (set != null)
            {
                // Resetting before the loop makes each render fetch the set's current rows.
                getDataBean().reset();
            }
            // Stops at the row limit or at the first index where getJpo gives null: a set of 3
            // with a limit of 10 yields rows 0, 1 and 2.
            for (int r = 0; set != null && r < getRowstodisplay() && set.getJpo(r) != null; r++)
            {
                List<String> cells = new ArrayList<String>();
                for (String attr : attrs)
                {
                    cells.add(set.getJpo(r).getString(attr));
                }
                Map<String, Object> row = new HashMap<String, Object>();
                // row is the zero-based index, and cells holds the four values in the order of
                // attrs.
                row.put("row", r);
                row.put("cells", cells);
                rows.add(row);
            }
        }
        catch (MroException e)
        {
            // An error part way through keeps the rows already read; titles and rows are still put
            // below.
            setErrorMsg(e.getMessage());
        }
        for (String attr : attrs)
        {
            titles.add(set == null ? attr : set.getFieldTitle(attr));
        }
        ftlParams.put("titles", titles);
        ftlParams.put("rows", rows);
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

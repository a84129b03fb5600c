package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.util.GWConstant;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.logging.FixedLoggers;

import java.util.Vector;

/**
 * Template record; its add, delete and portlet methods are empty.
 */
public class SysSctemplate
    extends Jpo
    implements FixedLoggers
{
    public SysSctemplate()
    {
    }

    public  void add()
        throws MroException
    {
     
    }
    
    public void delete()
            throws MroException
    {
       
    }

    /**
     * The layout XML (PRESENTATION) made anew from the template's portlets (SYS_QUERYTEMP): a portlet
     * element each, named by its kind, with the attributes its control reads.
     */
    @Override
    public void beforeSave()
        throws MroException
    {
        IJpoSet portlets = getJpoSet("PORTLETS");
        Element sc = DocumentHelper.createElement("startcenter").addAttribute("layout", getString("LAYOUT"));
        for (int i = 0; portlets.getJpo(i) != null; i++) {
            IJpo portlet = portlets.getJpo(i);
            if (portlet.toBeDeleted()) {
                continue;
            }
            Element e = sc.addElement(portlet.getString("PORTLETID")).addAttribute("layoutid", portlet.getString("LAYOUTID"));
            for (String attr : new String[] { "COLUMNNUM", "LABEL", "QUERYAPP", "QUERYCLAUSENAME", "ATTRIBUTES", "ROWSTODISPLAY",
                "KPINAME", "CRNUM", "COLORFIELD", "EXPRESSION", "COLOR" }) {
                if (!portlet.isNull(attr)) {
                    e.addAttribute("COLUMNNUM".equals(attr) ? "column" : attr.toLowerCase(), portlet.getString(attr));
                }
            }
        }
        setValue("PRESENTATION", sc.asXML(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    /**
     * Always returns null, so no copy is produced.
     */
    public IJpo duplicate()
        throws MroException
    {
        return null;
    }

    public void addPortletsToCenter(IJpoSet portlets, Vector<IJpo> portletsToBeInserted)
            throws MroException
    {
       
    }

    public void addPortletsToLeft(IJpoSet portlets, Vector<IJpo> portletsToBeInserted)
            throws MroException
    {
       
    }

    public void addPortletsToRight(IJpoSet portlets, Vector<IJpo> portletsToBeInserted)
            throws MroException
    {
       
    }

    /**
     * Ignores the set, the record and the column index.
     */
    public  void addPortlet(IJpoSet jpoSet, IJpo toAdd, int column)
            throws MroException
    {
      
    }

    /**
     * Always returns 0.
     */
    static int generateOrderNum(IJpoSet jpoSet)
            throws MroException
    {
        return 0;
    }
    
    
    /**
     * Always returns the empty string, so values from repeated calls are never distinct.
     */
    public  String generateUniqueTemplateNumber()
    {
        return "";
    }

}

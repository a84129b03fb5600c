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
 * Template record: a start-center template, its portlets (SYS_QUERYTEMP) and its layout XML.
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
        setValue("SCTEMPLATEID", generateUniqueTemplateNumber(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
     
    }
    
    public void delete()
            throws MroException
    {
        // its portlets and the users' start centers of it go with it (the groups that have it: SysSctemplateSet.save)
        getJpoSet("PORTLETS");
        getJpoSet("CONFIGS");
        super.delete();
       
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
        for (IJpo portlet : portletsToBeInserted) {
            addPortlet(portlets, portlet, 2);
        }
       
    }

    public void addPortletsToLeft(IJpoSet portlets, Vector<IJpo> portletsToBeInserted)
            throws MroException
    {
        for (IJpo portlet : portletsToBeInserted) {
            addPortlet(portlets, portlet, 1);
        }
       
    }

    public void addPortletsToRight(IJpoSet portlets, Vector<IJpo> portletsToBeInserted)
            throws MroException
    {
        // the last column of the layout
        for (IJpo portlet : portletsToBeInserted) {
            addPortlet(portlets, portlet, getString("LAYOUT").split(",").length);
        }
       
    }

    /**
     * Adds to the set of portlets one of the kind of toAdd (a PORTLETKIND value) in that column.
     */
    public  void addPortlet(IJpoSet jpoSet, IJpo toAdd, int column)
            throws MroException
    {
        SysQueryTemp portlet = (SysQueryTemp) jpoSet.addJpo();
        portlet.setPortlet(toAdd);
        portlet.setValue("COLUMNNUM", column, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      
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
     * The prefix of new templates and the number of this record.
     */
    public  String generateUniqueTemplateNumber()
    {
        try {
            return SCConfigUtil.NEW_TEMPLATE_PREFIX + SCConfigUtil.longToString(getId());
        } catch (MroException e) {
            throw new IllegalStateException(e);
        }
    }

}

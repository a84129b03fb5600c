package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Query template record. Its five public static strings start as null and are mutable from any
 * caller.
 */
public class SysQueryTemp
    extends Jpo {

    public static String BB_QUERY = null;
    public static String INBOX_QUERY = null;
    public static String ISBB = null;
    public static String ISINBOX = null;
    public static String ISRESULTSET = null;
    public SysQueryTemp()
    {
    }

    public void add()
        throws MroException
    {
        // the portlet's id in its template: its kind and a number of its own
        setValue("LAYOUTID", "P" + getId(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      
    }

    public void init()
        throws MroException
    {
        // the kind is that of the Add portlets dialog
        setFieldFlag("PORTLETID", GWConstant.S_READONLY, true);
     
    }

    public void delete()
        throws MroException
    {
        super.delete();
      
    }

    public void undelete()
        throws MroException
    {
        super.undelete();
      
    }

    public void beforeSave()
        throws MroException
    {
        // a portlet names what it shows: a result set its saved query, a KPI graph its KPI, a chart its chart
        String needs = "resultset".equals(getString("PORTLETID")) ? "QUERYCLAUSENAME" : "kpigraph".equals(getString("PORTLETID")) ? "KPINAME"
            : "chartreport".equals(getString("PORTLETID")) ? "CRNUM" : null;
        if (needs != null && isNull(needs)) {
            throw new MroException("sctemplate", "portletneeds", new String[] { getString("LABEL"), getField(needs).getFieldInfo().getTitle() });
        }
       
    }

    /**
     * Takes the kind (VALUE) and label (DESCRIPTION) of the portlet kind passed in.
     */
    public void setPortlet(IJpo sysPortlet)
        throws MroException
    {
        setValue("PORTLETID", sysPortlet.getString("VALUE"), GWConstant.P_NOACCESSCHECK);
        setValue("LABEL", sysPortlet.getString("DESCRIPTION"));
      
    }
}

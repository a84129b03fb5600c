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
     
    }

    public void delete()
        throws MroException
    {
      
    }

    public void undelete()
        throws MroException
    {
      
    }

    public void beforeSave()
        throws MroException
    {
       
    }

    /**
     * Ignores the portlet passed in.
     */
    public void setPortlet(IJpo sysPortlet)
        throws MroException
    {
      
    }
}

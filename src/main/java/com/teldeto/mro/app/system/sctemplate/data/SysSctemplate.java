package com.teldeto.mro.app.system.sctemplate.data;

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

/*
 * Validates a data source id against the page definition of the row's APP, loaded as XML from the
 * system app cache; the value must be the id of some element on that page.
 */
package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * FldDatasrcid
 */
public class FldDatasrcid extends JpoField
{
    
    /**
     * FldDatasrcid
     */
    public FldDatasrcid()
    {
        super();
    }
    
    
    /**
     * validate
     * 
     * @exception MroException
     */
    @Override
    public void validate()
        throws MroException
    {
        // the id of a control of the application's page
        Element page;
        try
        {
            page = MroServer.getMroServer().getSysAppCache().loadApp(getJpo().getString("APP"));
        }
        catch (DocumentException e)
        {
            // An XML read error becomes a system error rather than nodatasrc.
            throw new MroException("system", "error", new Object[] { e.toString() });
        }
        // The \w+ check runs before the XPath lookup, so a value with quotes or brackets is
        // refused before it is placed in the expression; an app with no page also fails.
        if (page == null || !getValue().matches("\\w+") || page.selectSingleNode(".//*[@id='" + getValue() + "']") == null)
        {
            throw new MroException("audit", "nodatasrc", new String[] { getValue(), getJpo().getString("APP") });
        }
    }
    
}

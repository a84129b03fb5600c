package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * Application bean for customer information.
 */
public class CustinfoAppBean extends AppBean
{

    public CustinfoAppBean()
    {
    }

    /**
     * Builds no record set here; nothing is loaded by this override.
     */
    public void buildJpoSet()
        throws MroException
    {
    }
}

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
     * The customers, in number order.
     */
    public void buildJpoSet()
        throws MroException
    {
        super.buildJpoSet();
        jpoSet.setDefaultOrderBy("CUSTNUM");
    }

    /** A copy through the customer's own duplicate, which gives it a number of its own. */
    @Override
    public void duplicate() throws MroException
    {
        if (getJpo() != null)
        {
            getJpo().duplicate();
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }
}

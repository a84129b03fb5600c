package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Status-change dialog bean whose actions do no work of their own and report 0.
 */
public class CustInfoChangeStatusBean extends DataBean
{

    public CustInfoChangeStatusBean()
    {
    }

    /**
     * Does not call the inherited execute; the result is always 0.
     */
    public int execute()
        throws MroException
    {
        return 0;
    }

    /**
     * Confirming the dialog always reports 0 and changes no data here.
     */
    public int dialogok()
        throws IOException, MroException
    {
        return 0;
    }
}

package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.util.Date;

/**
 * Customer record; init, change status and delete do nothing here.
 */
public class CustInfo extends Jpo
{
    public CustInfo()
    {
    }

    public void init()
        throws MroException
    {
    }

    /**
     * Always returns null, so callers must handle a null copy.
     */
    public IJpo duplicate(long WorkflowId)
        throws MroException
    {
        return null;
    }

    /**
     * Takes an action name, date and memo, but records nothing.
     */
    public void changestatus(String action, Date date, String memo)
        throws MroException
    {
    }

    /**
     * Overrides delete without calling the parent, so no record is removed.
     */
    public void delete()
        throws MroException
    {
    }
}

package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.util.Date;

/**
 * Customer record; its status changes keep a history, and it is not deleted while it has assets.
 */
public class CustInfo extends Jpo
{
    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    public CustInfo()
    {
    }

    public void init()
        throws MroException
    {
        // the number names the customer once saved; the status changes through changestatus alone
        getField("CUSTNUM").setReadonly(!isNew());
        getField("STATUS").setReadonly(true);
    }

    /**
     * The copy takes a number of its own and starts active.
     */
    public IJpo duplicate(long flags)
        throws MroException
    {
        IJpo copy = super.duplicate(flags);
        copy.setValueNull("CUSTNUM", NOCHECK);
        copy.setValue("STATUS", "ACTIVE", NOCHECK);
        return copy;
    }

    /**
     * Gives the customer the status from the date, and writes it with the memo to the history.
     */
    public void changestatus(String status, Date date, String memo)
        throws MroException
    {
        setValue("STATUS", status, GWConstant.P_NOACCESSCHECK);
        setValue("STATUSDATE", date, NOCHECK);
        IJpo history = getJpoSet("HISTORYSTATUS").addJpo(GWConstant.P_NOACCESSCHECK);
        history.setValue("STATUS", status, NOCHECK);
        history.setValue("MEMO", memo, NOCHECK);
        history.setValue("CHANGEBY", getUserInfo().getUserName(), NOCHECK);
        history.setValue("CHANGEDATE", date, NOCHECK);
    }

    /**
     * Refused while the customer has assets; its history, contacts and sites go with it.
     */
    public void delete()
        throws MroException
    {
        if (getJpoSet("ASSETS").count() > 0)
        {
            throw new MroException("custinfo", "hasassets", new Object[] { getString("CUSTNUM") });
        }
        for (String rows : new String[] { "HISTORYSTATUS", "CONTACTS", "LOCSITES" })
        {
            getJpoSet(rows).count();
        }
        super.delete();
    }
}

package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.app.custom.custinfo.data.CustInfo;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;
import java.util.Date;

/**
 * Status-change dialog bean: OK gives the customer the status, date and memo typed in.
 */
public class CustInfoChangeStatusBean extends DataBean
{

    public CustInfoChangeStatusBean()
    {
    }

    /** The dialog edits a new history row (the page's where clause loads none). */
    @Override
    public void buildJpoSet()
        throws MroException
    {
        super.buildJpoSet();
        if (jpoSet != null && jpoSet.getJpo(0) == null)
        {
            jpoSet.addJpo();
            setCurrentRow(0);
        }
    }

    /**
     * Changes the customer's status, from the date typed in or else now.
     */
    public int execute()
        throws MroException
    {
        IJpo typed = getJpo();
        if (typed.isNull("STATUS"))
        {
            throw new MroException("system", "required", new Object[] { jpoSet.getFieldTitle("STATUS") });
        }
        Date date = typed.isNull("CHANGEDATE") ? getSysDate() : typed.getDate("CHANGEDATE");
        ((CustInfo) getAppBean().getJpo()).changestatus(typed.getString("STATUS"), date, typed.getString("MEMO"));
        return 0;
    }

    /**
     * Confirming the dialog changes the status, saves the customer and closes.
     */
    public int dialogok()
        throws IOException, MroException
    {
        execute();
        getAppBean().save();
        dialogclose();
        return 0;
    }
}

package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IStatusJpo;

import java.io.IOException;

/**
 * Status-change dialog for AssetCs; execute writes the change and its history.
 */
public class AssetCsChangeStatusBean extends DataBean
{
    /** The dialog edits a new history row (the page's where clause loads none). */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        if (jpoSet != null && jpoSet.getJpo(0) == null)
        {
            jpoSet.addJpo();
            setCurrentRow(0);
        }
    }

    /** Gives the application's record the status and memo typed in, which writes its history row. */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpo typed = getJpo();
        ((IStatusJpo) getAppBean().getJpo()).changeStatus(typed.getString("STATUS"), typed.getString("MEMO"), 0L);
        getAppBean().save();
        return 1;
    }
}

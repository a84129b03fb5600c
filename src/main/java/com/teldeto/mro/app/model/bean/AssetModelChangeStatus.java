package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IStatusJpo;

import java.io.IOException;

/**
 * 资产模型修改状态
 */
public class AssetModelChangeStatus extends DataBean {
    /**
     * Gives the model the status typed in, with its history row.
     */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpo typed = getJpo();
        ((IStatusJpo) getAppBean().getJpo()).changeStatus(typed.getString("STATUS"), typed.getString("MEMO"), 0L);
        getAppBean().save();
        return 1;
    }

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

    /**
     * Cancelling closes the dialog as DataBean does.
     */
    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return super.dialogcancel();
    }
}

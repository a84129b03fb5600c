/*
 * Application bean for draft assets. STATUS opens the "changestatus" dialog, and CREATEJZ turns
 * the current draft and the drafts below it into assets, then saves. checkSave is overridden with
 * an empty body, so the base check is not run when saving. Every other override passes straight to
 * the base class.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

public class AssetCsAppBean extends AppBean
{
    @Override
    public int DELETE() throws MroException, IOException
    {
        return super.DELETE();
    }

    @Override
    public int SAVE()
            throws IOException, MroException
    {
        return super.SAVE();
    }

    @Override
    public void checkSave() throws MroException
    {
    }

    @Override
    public int PREVIOUS() throws IOException, MroException
    {
        return super.PREVIOUS();
    }

    @Override
    public int NEXT() throws IOException, MroException
    {
        return super.NEXT();
    }

    @Override
    public boolean beforeTabChange(Tab toTab, Tab fromTab) throws IOException, MroException
    {
        return super.beforeTabChange(toTab, fromTab);
    }

    /**
     * Opens the status dialog.
     */
    public int STATUS() throws MroException
    {
        try
        {
            return loadDialog("changestatus");
        }
        catch (IOException e)
        {
            // An I/O failure while loading the dialog becomes MroException system/ioerror.
            throw new MroException("system", "ioerror", e);
        }
    }

    @Override
    public void afterTabChange(Tab oldTab) throws IOException, MroException
    {
        super.afterTabChange(oldTab);
    }

    /**
     * Makes assets of the current draft and the drafts below it (AssetCs.createJz).
     */
    public int CREATEJZ() throws MroException, IOException
    {
        // createJz saves each new asset itself and only flags the drafts, so the save(true) below
        // is what stores JZFLAG on them.
        try
        {
            ((com.teldeto.mro.app.asset.data.AssetCs) getJpo()).createJz();
        }
        catch (java.sql.SQLException e)
        {
            // createJz declares SQLException, which is rethrown here as MroException
            // system/dberror.
            throw new MroException("system", "dberror", e);
        }
        // the list's rows of the children made are read anew with their flag
        save(true);
        return 1;
    }
}

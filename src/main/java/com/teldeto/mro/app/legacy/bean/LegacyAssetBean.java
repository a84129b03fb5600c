package com.teldeto.mro.app.legacy.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Asset list bean that reloads its rows after delete or undelete.
 */
public class LegacyAssetBean extends DataBean
{
    /**
     * 删除后刷新
     */
    @Override
    public synchronized void delete()
        throws MroException
    {
     
        // Delete runs first, so the reset reloads rows without the deleted ones.
        super.delete();
        this.reset();
    }

    /**
     * Opens the lookup that picks the assets to add; returns 0.
     */
    @Override
    public int addrow()
        throws MroException, IOException {
		lookup_selectasset();
		return 0;
	}
    /**
     * 撤销删除后刷新
     */
    @Override
    public synchronized void undelete()
        throws MroException
    {
        // Undelete runs first, so the reset shows the restored rows.
        super.undelete();
        this.reset();
    }

    public int lookup_selectasset()
        throws MroException
    {
        // Opens the dialog of the assets to pick (AssetListBean); returns 6, whatever is picked.
        try
        {
            loadDialog("selectasset");
        }
        catch (IOException e)
        {
            throw new MroException("system", "ioerror", e);
        }
        return 6;
    }
}

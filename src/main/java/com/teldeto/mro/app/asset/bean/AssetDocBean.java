/*
 * Document grid bean with empty add/edit row callbacks; toggledeleterow returns 0 without
 * toggling, so no row is marked for deletion from this grid.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class AssetDocBean extends DataBean
{
    @Override
    public void addEditRowCallBackOk() throws IOException, MroException
    {
    }

    @Override
    public void addEditRowCallBackCancel() throws IOException, MroException
    {
    }

    @Override
    public int toggledeleterow() throws MroException, IOException
    {
        return 0;
    }
}

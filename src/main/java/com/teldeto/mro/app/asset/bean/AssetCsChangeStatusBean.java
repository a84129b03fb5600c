package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Status-change dialog for AssetCs; execute keeps the DataBean behaviour unchanged.
 */
public class AssetCsChangeStatusBean extends DataBean
{
    @Override
    public int execute() throws MroException, IOException
    {
        return super.execute();
    }
}

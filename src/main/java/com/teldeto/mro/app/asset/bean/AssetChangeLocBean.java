package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing an asset's location; execute keeps the DataBean behaviour unchanged.
 */
public class AssetChangeLocBean extends DataBean
{
    @Override
    public int execute() throws MroException, IOException
    {
        return super.execute();
    }
}

package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Asset search dialog bean; execute and dialogcancel both return 0 without calling the parent.
 */
public class SearchAssetBean extends DataBean
{
    @Override
    public int execute() throws MroException, IOException
    {
        return 0;
    }

    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return 0;
    }

    /**
     * Has no effect.
     */
    public void searchasset() throws MroException, IOException
    {
    }
}

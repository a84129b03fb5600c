package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * Search result grid bean. Sorting is overridden to do nothing, so the row order stays as it was
 * loaded.
 */
public class SearchAssetTbBean extends DataBean
{
    @Override
    public synchronized void reset() throws MroException
    {
        super.reset();
    }

    @Override
    public void sort(String attribute)
            throws MroException
    {
    }
}

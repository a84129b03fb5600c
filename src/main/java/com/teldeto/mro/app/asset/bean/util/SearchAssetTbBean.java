package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * Search result grid bean. A title clicked sorts the assets found by it, keeping the search; before, they stay as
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
        super.sort(attribute);
    }
}

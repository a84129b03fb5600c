package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

/**
 * Set backing SearchAsset.
 */
public class SearchAssetSet extends VirtualJpoSet{

    /**
     * Returns null rather than creating a SearchAsset for each row.
     */
    @Override
    public SearchAsset getJpoInstance() {
        return null;
    }
}

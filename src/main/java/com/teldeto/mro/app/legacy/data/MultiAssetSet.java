package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

/**
 * Set backing MultiAsset.
 */
public class MultiAssetSet extends VirtualJpoSet{

    /**
     * Returns null rather than creating a MultiAsset for each row.
     */
    @Override
    public MultiAsset getJpoInstance() {
        return null;
    }
}

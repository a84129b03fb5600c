/*
 * Virtual set whose getJpoInstance makes each record a MultiAsset.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class MultiAssetSet extends VirtualJpoSet{

    @Override
    public MultiAsset getJpoInstance() {
        return new MultiAsset();
    }
}

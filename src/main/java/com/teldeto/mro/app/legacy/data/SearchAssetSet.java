/*
 * Virtual set whose getJpoInstance makes each of its records a SearchAsset.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class SearchAssetSet extends VirtualJpoSet{

    @Override
    public SearchAsset getJpoInstance() {
        return new SearchAsset();
    }
}

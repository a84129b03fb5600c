/*
 * Set whose getJpoInstance makes each of its records a LegacyAsset.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.JpoSet;

public class LegacyAssetSet extends JpoSet
{
    @Override
    public LegacyAsset getJpoInstance(){
        return new LegacyAsset();
    }
    
}

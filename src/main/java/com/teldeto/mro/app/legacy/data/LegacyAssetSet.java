package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set of legacy assets.
 */
public class LegacyAssetSet extends JpoSet
{
    /**
     * Returns null rather than creating a LegacyAsset for each row.
     */
    @Override
    public LegacyAsset getJpoInstance(){
        return null;
    }
    
}

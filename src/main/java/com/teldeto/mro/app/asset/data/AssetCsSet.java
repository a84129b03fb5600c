/*
 * Set for draft asset records; each record it makes is an AssetCs.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;
import com.teldeto.mro.jpo.IJpoSet;

public class AssetCsSet extends HierarchicalJpoSet implements IJpoSet
{
    @Override
    public AssetCs getJpoInstance()
    {
        return new AssetCs();
    }
}

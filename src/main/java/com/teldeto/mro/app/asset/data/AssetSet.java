package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpoSet;

public class AssetSet extends HierarchicalJpoSet implements IStatusJpoSet, IJpoSet
{
    @Override
    public Asset getJpoInstance()
    {
        return new Asset();
    }
}

package com.teldeto.mro.app.location.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;

/**
 * Set of locsite records.
 */
public class LocsiteSet extends HierarchicalJpoSet
{
    /**
     * Returns null instead of a new record instance.
     */
    @Override
    public Locsite getJpoInstance()
    {
        return null;
    }
}

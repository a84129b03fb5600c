/*
 * Set of location sites. Each row it creates is a Locsite.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;

public class LocsiteSet extends HierarchicalJpoSet
{
    @Override
    public Locsite getJpoInstance()
    {
        return new Locsite();
    }
}

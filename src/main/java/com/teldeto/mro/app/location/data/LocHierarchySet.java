/*
 * Set of location hierarchy rows. Each row it creates is a LocHierarchy, and the set reports that
 * it does not use row stamping.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;

public class LocHierarchySet extends HierarchicalJpoSet
{
    @Override
    public LocHierarchy getJpoInstance()
    {
        return new LocHierarchy();
    }
    
    @Override
    public boolean isRowStamping()
    {
        return false;
    }
}

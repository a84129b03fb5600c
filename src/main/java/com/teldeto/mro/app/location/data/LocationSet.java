/*
 * Set of location records. Each row it creates is a Locations, and the set reports that it does
 * not use row stamping.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.jpo.JpoSet;

public class LocationSet extends JpoSet
{
    @Override
    public boolean isRowStamping()
    {
        return false;
    }
    
    @Override
    public Locations getJpoInstance()
    {
        return new Locations();
    }
}

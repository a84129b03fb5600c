package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftRateSet extends JpoSet {

    public CraftRateSet()
    {
    }
	
    /**
     * Returns null instead of a new CraftRate.
     */
    public CraftRate getJpoInstance()
    {
        return null;
    }
	
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class LaborCraftRateSet extends JpoSet
{

    public LaborCraftRateSet()
    {
    }
	
    /**
     * Returns null instead of a new LaborCraftRate.
     */
    public LaborCraftRate getJpoInstance()
    {
        return null;
    }
	
}

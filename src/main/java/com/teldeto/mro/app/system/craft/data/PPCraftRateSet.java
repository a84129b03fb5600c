package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class PPCraftRateSet extends JpoSet
{

    public PPCraftRateSet()
    {
    }
	
    /**
     * Returns null instead of a new PPCraftRate.
     */
    public PPCraftRate getJpoInstance()
    {
        return null;
    }	
	
}

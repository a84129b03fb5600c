/*
 * Set whose getJpoInstance builds each row as a PPCraftRate.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class PPCraftRateSet extends JpoSet
{

    public PPCraftRateSet()
    {
    }
	
    public PPCraftRate getJpoInstance()
    {
        return new PPCraftRate();
    }	
	
}

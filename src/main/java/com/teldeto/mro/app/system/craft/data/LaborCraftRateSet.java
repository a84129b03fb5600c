/*
 * Set whose getJpoInstance builds each row as a LaborCraftRate, with its save check.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class LaborCraftRateSet extends JpoSet
{

    public LaborCraftRateSet()
    {
    }
	
    public LaborCraftRate getJpoInstance()
    {
        return new LaborCraftRate();
    }
	
}

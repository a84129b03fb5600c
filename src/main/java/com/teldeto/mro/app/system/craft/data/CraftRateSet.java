/*
 * Set whose getJpoInstance creates CraftRate rows, so their save-time contract check applies.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftRateSet extends JpoSet {

    public CraftRateSet()
    {
    }
	
    public CraftRate getJpoInstance()
    {
        return new CraftRate();
    }
	
}

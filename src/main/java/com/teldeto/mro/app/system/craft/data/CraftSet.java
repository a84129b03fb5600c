package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftSet extends JpoSet {
	
    public CraftSet()
    {
    }
	
    /**
     * Returns null instead of a new Craft.
     */
    public Craft getJpoInstance()
    {
        return null;
    }

}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftPersonSet extends JpoSet
{

    public CraftPersonSet()
    {
    }
	
    /**
     * Returns null instead of a new CraftPerson.
     */
    public CraftPerson getJpoInstance()
    {
        return null;
    }
	
}

/*
 * Set that builds each row as a Craft, with its delete checks.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftSet extends JpoSet {
	
    public CraftSet()
    {
    }
	
    public Craft getJpoInstance()
    {
        return new Craft();
    }

}

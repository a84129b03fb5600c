/*
 * Set whose getJpoInstance creates each row as a CraftPerson.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftPersonSet extends JpoSet
{

    public CraftPersonSet()
    {
    }
	
    public CraftPerson getJpoInstance()
    {
        return new CraftPerson();
    }
	
}

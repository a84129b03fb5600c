/*
 * Craft-person record with no behaviour beyond the base Jpo.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.Jpo;

public class CraftPerson extends Jpo
{

    public CraftPerson()
    {
    }
	
}

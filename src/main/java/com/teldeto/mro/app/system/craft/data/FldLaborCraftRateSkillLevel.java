/*
 * Skill-level field of a labour rate, listing skill levels by the CRAFT condition alone, with no
 * status condition.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLaborCraftRateSkillLevel extends JpoField
{
     
    /**
     * The skill levels of the rate's craft.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return getList("CRAFT = :CRAFT");
    }
	
}

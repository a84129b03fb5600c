/*
 * Set whose getJpoInstance creates each row as a CraftSkill, which seeds its rate.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftSkillSet extends JpoSet {

    public CraftSkillSet()
    {
    }
	
    public CraftSkill getJpoInstance()
    {
        return new CraftSkill();
    }
	
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoSet;

public class CraftSkillSet extends JpoSet {

    public CraftSkillSet()
    {
    }
	
    /**
     * Returns null instead of a new CraftSkill.
     */
    public CraftSkill getJpoInstance()
    {
        return null;
    }
	
}

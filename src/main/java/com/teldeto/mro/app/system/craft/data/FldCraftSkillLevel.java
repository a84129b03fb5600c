/*
 * Skill-level field that refuses a level already held by another row of the craft's skill set.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldCraftSkillLevel extends JpoField {
     
	/**
	 * Refuses a skill level that the craft has already.
	 */
	public void validate()
    throws MroException
{
		for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++)
		{
			IJpo other = getJpo().getThisJpoSet().getJpo(i);
			// Example: with level A kept and level B marked deleted, a new row may take B but not
			// A.
			if (other != getJpo() && !other.toBeDeleted() && getValue().equals(other.getString("SKILLLEVEL")))
			{
				throw new MroException("craft", "skillexists", new Object[] { getValue() });
			}
		}
}
	
}

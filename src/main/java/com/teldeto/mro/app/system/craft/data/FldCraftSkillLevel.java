package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldCraftSkillLevel extends JpoField {
     
	/**
	 * Empty, so any skill level passes.
	 */
	public void validate()
    throws MroException
{
}
	
}

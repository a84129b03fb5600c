package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * A skill level of the rate's craft.
 */
public class FldCraftRateSkillLevel extends JpoField
{
    public IJpoSet getList()
            throws MroException
    {
        return getList("CRAFT = :CRAFT");
    }
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.jpo.JpoField;

/**
 * Adds no behavior to JpoField.
 */
public class FldCraftRateSkillLevel extends JpoField
{
}

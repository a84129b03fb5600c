/*
 * Craft skill level whose add copies the parent craft's standard rate. Delete and undelete pass
 * straight to the base class.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * A skill level of a craft; it starts at the craft's standard rate.
 */
public class CraftSkill extends Jpo
{
	
    public void add()
            throws MroException
    {
    	
        // A skill set with no parent craft leaves STANDARDRATE unset.
        if (getThisJpoSet().getParent() != null)
        {
            // Example: a craft with STANDARDRATE 40.0 gives each new skill 40.0, stored without
            // field checks or actions.
            setValue("STANDARDRATE", getThisJpoSet().getParent().getDouble("STANDARDRATE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
	
    public void init()
            throws MroException
    {
    }

    public void delete()
            throws MroException
    {
        super.delete();
    }

    public void undelete()
            throws MroException
    {
        super.undelete();
    }

    public void beforeSave()
            throws MroException
    {
    }
	
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Every hook here is empty, so add, delete, undelete and save add no steps.
 */
public class CraftSkill extends Jpo
{
	
    public void add()
            throws MroException
    {
    	
    }
	
    public void init()
            throws MroException
    {
    }

    public void delete()
            throws MroException
    {
    }

    public void undelete()
            throws MroException
    {
    }

    /**
     * Nothing is checked before save, so no input is rejected here.
     */
    public void beforeSave()
            throws MroException
    {
    }
	
}

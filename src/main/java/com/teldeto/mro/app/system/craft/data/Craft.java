package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * @Title: Craft.java
 */
public class Craft extends Jpo
{
	
    public void add()
        throws MroException
    {
    }

	
    public void init()
            throws MroException
    {
    }
	
    /**
     * The flags argument is ignored and nothing is deleted.
     */
    public void delete(long flags)
            throws MroException
    {
    }

    /**
     * Empty, so this check never throws and never blocks a delete.
     */
    public void canDelete()
            throws MroException
    {
    }
	
}

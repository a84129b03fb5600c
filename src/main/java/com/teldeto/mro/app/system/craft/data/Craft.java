/*
 * Craft record whose CRAFT key is editable only while the record is new. Delete first refuses a
 * craft still held by departments or persons. It then opens the skill, rate, labour-rate and
 * premium-pay sets before the base delete runs.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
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
        getField("CRAFT").setReadonly(!isNew());
    }
	
    /**
     * Deletes the craft with its skill levels and rates, once canDelete lets it.
     */
    public void delete(long flags)
            throws MroException
    {
        // An exception here stops the delete before any related set is opened.
        canDelete();
        for (String relation : new String[] { "SKILLS", "RATES", "LABORRATES", "PPRATES" })
        {
            getJpoSet(relation);
        }
        super.delete(flags);
    }

    /**
     * Refuses a craft that departments or persons hold.
     */
    public void canDelete()
            throws MroException
    {
        for (String object : new String[] { "DEPTCRAFT", "CRAFTPERSON" })
        {
            IJpoSet holders = getUserServer().getJpoSet(object);
            holders.addUserFilter("CRAFT", "=" + getString("CRAFT"));
            // A new craft is never refused, though both counts are still queried.
            if (!isNew() && holders.count() > 0)
            {
                throw new MroException("craft", "inuse", new Object[] { getString("CRAFT") });
            }
        }
    }
	
}

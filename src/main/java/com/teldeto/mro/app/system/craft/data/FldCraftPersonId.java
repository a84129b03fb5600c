/*
 * Craft-person field that lists active persons and refuses a person already on another row of the
 * same set.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * @Title: FldCraftPersonId.java
 */

public class FldCraftPersonId extends JpoField
{

    /**
     * The active persons.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return getList("STATUS = 'ACTIVE'");
    }


    public void action()
            throws MroException
    {
    }

    public void validate()
            throws MroException
    {
        for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++)
        {
            IJpo other = getJpo().getThisJpoSet().getJpo(i);
            // The row itself and rows marked for deletion are skipped, so a person can be re-added
            // once the old row is deleted. Only rows held in this set are compared.
            if (other != getJpo() && !other.toBeDeleted() && getValue().equals(other.getString("PERSONID")))
            {
                throw new MroException("craft", "personexists", new Object[] { getValue() });
            }
        }
    }
}

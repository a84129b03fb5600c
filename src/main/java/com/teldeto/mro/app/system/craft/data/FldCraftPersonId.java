package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * @Title: FldCraftPersonId.java
 */

public class FldCraftPersonId extends JpoField
{

    /**
     * Returns null, so no person list is offered.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return null;
    }


    /**
     * Setting the value triggers no follow-up change.
     */
    public void action()
            throws MroException
    {
    }

    public void validate()
            throws MroException
    {
    }
}

/*
 * Craft key field whose validate throws a craft/exists error when isInputValueRepeat is true.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * @Title: FldCraft.java
 */

public class FldCraft extends JpoField {
	
    /**
     * Refuses a craft that exists already.
     */
    public void validate()
            throws MroException
    {
        if (isInputValueRepeat())
        {
            // The message carries the typed craft.
            throw new MroException("craft", "exists", new Object[] { getValue() });
        }
    }
	
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * @Title: FldCraft.java
 */

public class FldCraft extends JpoField {
	
    /**
     * Empty, so any craft value passes.
     */
    public void validate()
            throws MroException
    {
    }
	
}

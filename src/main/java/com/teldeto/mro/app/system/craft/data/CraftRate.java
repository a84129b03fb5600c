package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * @Title: CraftRate.java
 */

public class CraftRate extends Jpo
{ 
	
    /**
     * Empty, so a rate record gets no setup of its own.
     */
    public void init()
    throws MroException
	{
	}

    /** A contract whose vendor was emptied after it was typed is refused at save, as a labour rate's is. */
    @Override
    public void beforeSave() throws MroException
    {
        getField("CONTRACTNUM").validate();
    }
	
}

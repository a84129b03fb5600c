package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * @Title: LaborCraftRate.java
 */

public class LaborCraftRate extends Jpo {
	
    public void add()
            throws MroException
    {
    }
    
    public void init()
    throws MroException
	{
    }
    
    /**
     * Empty, so no contract value is ever rejected.
     */
    public void checkContract()throws MroException{
	}
	
}

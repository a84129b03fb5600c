/*
 * Labour rate of a craft that, before save, refuses a contract number that has no vendor.
 */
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
     * Refuses a contract without the vendor it is made with.
     */
    public void checkContract()throws MroException{
        if (!isNull("CONTRACTNUM") && isNull("VENDOR"))
        {
            throw new MroException("craft", "contractnovendor", new Object[] { getString("CONTRACTNUM") });
        }
	}

    @Override
    public void beforeSave() throws MroException
    {
        // Example: vendor V1 with contract C1 saves; clearing V1 but keeping C1 throws
        // contractnovendor at save.
        checkContract();
    }
	
}

package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLaborCraftRateVendor extends JpoField {
     
    /**
     * Returns null, so no vendor list is offered.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return null;
    }
	
}

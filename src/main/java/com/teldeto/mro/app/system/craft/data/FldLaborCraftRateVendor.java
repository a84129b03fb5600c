/*
 * Vendor field of a labour rate, listing only records with TYPE 'V' and STATUS 'ACTIVE'. It has no
 * validate of its own.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLaborCraftRateVendor extends JpoField {
     
    /**
     * The active vendors.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return getList("TYPE = 'V' and STATUS = 'ACTIVE'");
    }
	
}

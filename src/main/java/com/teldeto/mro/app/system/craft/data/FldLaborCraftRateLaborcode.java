/*
 * Labour-code field of a labour rate, whose list keeps only records with STATUS 'ACTIVE'.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLaborCraftRateLaborcode extends JpoField
{
    /**
     * The active persons.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return getList("STATUS = 'ACTIVE'");
    }
	
}

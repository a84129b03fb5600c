/*
 * Fault code record whose delete first looks for TOFAULTREPORT rows with this FAULTCODE as
 * FAILURECODE, then deletes as Jpo does.
 */
package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

public class FaultTmn extends Jpo
{
	public FaultTmn(){
		
	}

	@Override
	public void beforeSave() throws MroException {
		
		super.beforeSave();
	  
	}

	public void delete(long flags) throws MroException {
		// checkDelete runs before super.delete, so a code in use throws and the record stays
		// undeleted.
		checkDelete();
		super.delete(flags);
		
	}
	
    /**
     * Refuses the delete of a code that a work order's fault report uses.
     */
    public void checkDelete() throws MroException
    {
    	 
        IJpoSet reports = getUserServer().getJpoSet("TOFAULTREPORT");
        reports.addUserFilter("FAILURECODE", "=" + getString("FAULTCODE"));
        // A null FAULTCODE is never refused, whatever the count.
        if (!isNull("FAULTCODE") && reports.count() > 0)
        {
            throw new MroException("faultmng", "inuse", new Object[] { getString("FAULTCODE") });
        }
    }
}

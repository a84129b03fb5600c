package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldPPCraftRatePremiumPayCode extends JpoField
{
      
    /**
     * Returns null, so no premium pay code list is offered.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return null;
    }
     
    /**
     * Setting the code triggers no follow-up change.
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

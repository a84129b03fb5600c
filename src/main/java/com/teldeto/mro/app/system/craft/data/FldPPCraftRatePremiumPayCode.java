/*
 * Premium-pay code field whose action copies the chosen code's DEFAULTRATE into the rate's RATE.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldPPCraftRatePremiumPayCode extends JpoField
{
      
    /**
     * The premium pay codes.
     */
    public IJpoSet getList()
            throws MroException
    {
    	return getList("");
    }
     
    /**
     * The rate starts at the code's default rate.
     */
    public void action()
            throws MroException
    {
        IJpo code = getJpo().getJpoForAttribute(getFieldName());
        // When no record is found for the code, RATE keeps its value.
        if (code != null)
        {
            // Example: picking a code with DEFAULTRATE 1.5 sets RATE to 1.5, overwriting any typed
            // rate, with no checks or actions run.
            getJpo().setValue("RATE", code.getDouble("DEFAULTRATE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void validate()
            throws MroException
    {
    }
	
}

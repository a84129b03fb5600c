package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Status field of a customer: the status the customer has already is refused.
 */
public class FldChangeStatus extends JpoField
{
    public FldChangeStatus()
    {
    }

    public void validate()
        throws MroException
    {
        if (getPreviousMroType() != null && getValue().equals(getPreviousMroType().asString()))
        {
            throw new MroException("system", "samestatus", new Object[] { getValue() });
        }
       
    }
}

package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Customer number field: a number another customer has is refused.
 */
public class FldCustnum extends JpoField
{
    public FldCustnum()
    {
    }

    public void validate()
        throws MroException
    {
        if (isInputValueRepeat())
        {
            throw new MroException("custinfo", "exists", new Object[] { getValue() });
        }
    }
}

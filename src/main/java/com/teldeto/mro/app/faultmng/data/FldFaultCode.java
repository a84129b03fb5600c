package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Fault code field: fixed once saved, and a code another fault has is refused.
 */
public class FldFaultCode extends JpoField
{
    public FldFaultCode()
    {
    }

    public void init()
        throws MroException
    {
      
        setReadonly(!getJpo().isNew());
    }

    public void validate()
        throws MroException
    {
       
        if (isInputValueRepeat())
        {
            throw new MroException("faultmng", "exists", new Object[] { getValue() });
        }
    }
}

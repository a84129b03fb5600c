package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Fault code field whose init and validation do nothing.
 */
public class FldFaultCode extends JpoField
{
    public FldFaultCode()
    {
    }

    public void init()
        throws MroException
    {
      
    }

    public void validate()
        throws MroException
    {
       
    }
}

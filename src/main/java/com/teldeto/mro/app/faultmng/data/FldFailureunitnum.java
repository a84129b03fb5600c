package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Failure unit number field whose init and validation do nothing.
 */
public class FldFailureunitnum extends JpoField
{
    public FldFailureunitnum()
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

package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Customer number field whose validation accepts every value.
 */
public class FldCustnum extends JpoField
{
    public FldCustnum()
    {
    }

    public void validate()
        throws MroException
    {
    }
}

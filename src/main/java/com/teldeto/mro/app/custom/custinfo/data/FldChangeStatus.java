package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Status field whose validation accepts every value.
 */
public class FldChangeStatus extends JpoField
{
    public FldChangeStatus()
    {
    }

    public void validate()
        throws MroException
    {
       
    }
}

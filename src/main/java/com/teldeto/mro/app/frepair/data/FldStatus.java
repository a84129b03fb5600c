package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldStatus extends JpoField
{
    public FldStatus()
    {
    }

    /**
     * Accepts every status value.
     */
    public void validate()
        throws MroException
    {

    }
}

package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldStatus extends JpoField
{
    public FldStatus()
    {
    }

    /**
     * Refuses any change of a closed repair, and NEW again.
     */
    public void validate()
        throws MroException
    {

        // && binds before ||, so NEW is refused from any status, and any value is refused after
        // CLOSE; e.g. SENT to RETURNED passes.
        if ("NEW".equals(getValue()) || getPreviousMroType() != null && "CLOSE".equals(getPreviousMroType().asString()))
        {
            throw new MroException("frepair", "badstatus", new Object[] { getValue() });
        }
    }
}

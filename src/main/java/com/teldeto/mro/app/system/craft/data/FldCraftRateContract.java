package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Refuses a contract without the vendor it is made with.
 */
public class FldCraftRateContract extends JpoField
{

    public void validate()
            throws MroException
    {
        if (!isNull() && getJpo().isNull("VENDOR"))
        {
            throw new MroException("craft", "contractnovendor", new Object[] { getValue() });
        }
    }
}

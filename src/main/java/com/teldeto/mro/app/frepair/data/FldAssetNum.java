/*
 * Asset number field of a repair: validate counts FREPAIR records with the typed asset and status
 * SENT, and throws when there is any.
 */
package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAssetNum extends JpoField
{
    public FldAssetNum()
    {
    }

    /**
     * Refuses an asset that another repair has at the repair location.
     */
    public void validate()
        throws MroException
    {
	
        IJpoSet sent = getUserServer().getJpoSet("FREPAIR");
        sent.addUserFilter("ASSETNUM", "=" + getValue());
        sent.addUserFilter("STATUS", "=SENT");
        if (sent.count() > 0)
        {
            throw new MroException("frepair", "atrepair", new Object[] { getValue() });
        }
	}
}

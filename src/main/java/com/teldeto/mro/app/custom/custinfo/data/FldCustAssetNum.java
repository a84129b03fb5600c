package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Asset number field whose init sets nothing.
 */
public class FldCustAssetNum extends JpoField
{
    public FldCustAssetNum()
    {
    }

    public void init()
        throws MroException
    {
    }
}

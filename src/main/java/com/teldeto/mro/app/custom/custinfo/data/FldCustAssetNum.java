package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Asset number field of a customer's asset: its list holds the assets that no other customer has.
 */
public class FldCustAssetNum extends JpoField
{
    public FldCustAssetNum()
    {
    }

    public void init()
        throws MroException
    {
        setListObject("ASSET");
        setListWhere("ASSETNUM not in (select ASSETNUM from CUSTASSET where CUSTNUM <> :CUSTNUM)");
    }
}

/*
 * Field whose list comes from ASSET, limited through the record's ASSETNUM, and whose validate
 * refuses a value missing from that list.
 */
package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Failure unit number field: the fault's asset or an asset below it.
 */
public class FldFailureunitnum extends JpoField
{
    public FldFailureunitnum()
    {
    }

    public void init()
        throws MroException
    {
       
        setListObject("ASSET");
        // Allows the record's own asset plus each asset whose ASSETANCESTOR row names it as
        // ancestor.
        setListWhere("ASSETNUM = :ASSETNUM or ASSETNUM in (select ASSETNUM from ASSETANCESTOR where ANCESTOR = :ASSETNUM)");
    }

    public void validate()
        throws MroException
    {
    
        // A null value passes; otherwise no match by ASSETNUM throws with the value and the
        // record's asset.
        if (!isNull() && getList().getJpoByValue("ASSETNUM", getValue()) == null)
        {
            throw new MroException("faultmng", "notpart", new Object[] { getValue(), getJpo().getString("ASSETNUM") });
        }
    }

}

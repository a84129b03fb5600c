package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field holding an asset location site.
 */
public class FldAssetLocsite extends JpoField
{
    public FldAssetLocsite()
    {
    }

    public void init()
        throws MroException
    {
    }

    /**
     * Always returns null, so this field offers no value list.
     */
    public IJpoSet getList()
        throws MroException
    {
        return null;
    }
}

package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the new asset number; its lookup list is null.
 */
public class FldNewAssetNum extends JpoField
{
    @Override
    public void init() throws MroException
    {
    }

    @Override
    public void action() throws MroException
    {
    }

    @Override
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}

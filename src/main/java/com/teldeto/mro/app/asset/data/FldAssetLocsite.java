package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the location site; its lookup list is the location sites of the asset's site.
 */
public class FldAssetLocsite extends JpoField
{
    @Override
    public void init() throws MroException
    {
        setListObject("LOCSITE");
        setListWhere("SITEID = :SITEID");
    }

    @Override
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }
}

package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the parent link: the other assets of the site.
 */
public class FldAssetToParent extends JpoField
{
    @Override
    public void init() throws MroException
    {
        // an asset's parent is an asset, a draft's a draft
        setListObject(getTableInfo().getObjectname());
        setListWhere("SITEID = :SITEID and ASSETNUM <> :ASSETNUM");
    }

    /** A new asset without a location takes its parent's. */
    @Override
    public void action() throws MroException
    {
        IJpoSet parents = getList();
        if (!isNull() && getJpo().isNull("LOCATION") && parents.getJpoByValue("ASSETNUM", getValue()) != null)
        {
            getJpo().setValue("LOCATION", parents.getJpoByValue("ASSETNUM", getValue()).getString("LOCATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    @Override
    protected void validateList() throws MroException
    {
        if (!isNull() && getList().getJpoByValue("ASSETNUM", getValue()) == null)
        {
            throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
        }
    }

    @Override
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }
}

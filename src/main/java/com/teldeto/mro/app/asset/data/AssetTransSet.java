package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Set of transfer records; the move methods have no effect.
 */
public class AssetTransSet extends JpoSet implements IJpoSet
{
    public void moveAsset()
            throws MroException, SQLException
    {
    }

    @Override
    public AssetTrans getJpoInstance()
    {
        return new AssetTrans();
    }

    public void moveFrepairAsset()
            throws MroException, SQLException
    {
    }

    public void moveSingleAssetAndSave(IJpo atpo, IJpo atSit, IJpo aSit)
            throws MroException, SQLException
    {
    }

    /**
     * Always returns null rather than an empty list.
     */
    public ArrayList<IJpoSet> moveAssetAncestor(String frepairSiteID, String siteID, String startOrgID, String assetNum)
            throws MroException
    {
        return null;
    }
}

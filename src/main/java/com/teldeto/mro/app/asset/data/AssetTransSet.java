package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Set of transfer records; moveFrepairAsset sends the asset of the repair record that owns the set to repair.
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

    /** The asset leaves its parent (the repair record keeps it) and goes to the repair location with its children. */
    public void moveFrepairAsset()
            throws MroException, SQLException
    {
        IJpo frepair = getParent();
        Asset asset = (Asset) frepair.getJpoSet("ASSET").getJpo(0);
        String parent = asset.getString("PARENT");
        asset.setValueNull("PARENT", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        asset.moveTo(frepair.getString("REPAIRLOC"), frepair.getString("REPAIRSITE"), parent, true);
        // the send's memo names the repair, which alone returns the asset
        asset.getJpoSet("ASSETTRANS").getJpo().setValue("MEMO", frepair.getString("FREPAIRNUM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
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

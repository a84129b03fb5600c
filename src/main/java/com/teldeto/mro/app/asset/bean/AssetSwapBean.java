package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.app.asset.data.Asset;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

/**
 * Dialog bean for swapping one asset for another.
 */
public class AssetSwapBean extends DataBean
{
    /** The dialog holds no records: the asset to swap with (ASSETNUM1) is a query value. */
    @Override
    public void buildJpoSet() throws MroException
    {
        jpoSet = null;
    }

    /** The current asset and ASSETNUM1 of its site trade places: location (a transfer row each) and parent. */
    @Override
    public int execute() throws MroException, IOException
    {
        Asset asset = (Asset) getAppBean().getJpo();
        IJpoSet others = asset.getUserServer().getJpoSet("ASSET");
        others.addUserFilter("ASSETNUM", "=" + getString("ASSETNUM1"));
        others.addUserFilter("SITEID", "=" + asset.getString("SITEID"));
        Asset other = (Asset) others.getJpo(0);
        if (other == null || other.getString("ASSETNUM").equals(asset.getString("ASSETNUM")))
        {
            throw new MroException("asset", "noswap");
        }
        // each takes the other's location (a transfer row each) and parent; their children stay
        String location = asset.getString("LOCATION");
        String parent = asset.getString("PARENT");
        String num = asset.getString("ASSETNUM");
        String otherNum = other.getString("ASSETNUM");
        if (!location.equals(other.getString("LOCATION")))
        {
            asset.moveTo(other.getString("LOCATION"), asset.getString("SITEID"), parent, false);
            other.moveTo(location, asset.getString("SITEID"), other.getString("PARENT"), false);
        }
        asset.setValue("PARENT", num.equals(other.getString("PARENT")) ? otherNum : other.getString("PARENT"));
        other.setValue("PARENT", otherNum.equals(parent) ? num : parent);
        // this one first: the other's ancestors are read from the saved parents
        getAppBean().save();
        others.save();
        return 1;
    }

    /**
     * Empty override: picking a value from a lookup writes nothing into the record.
     */
    @Override
    public void setValueFromLookup(IJpo jpo, String attribute, String value)
            throws MroException
    {
    }

    @Override
    public void validateAddOrEditRow() throws IOException, MroException
    {
        // The parent validation runs first, so the fields below are cleared only after it has
        // passed.
        super.validateAddOrEditRow();
        // When inToItem is true, assetnum1 is cleared; otherwise it takes the previous record's
        // asset number. Each setValue call passes the access flags 11L.
        setValue("assetnum1", getBoolean("inToItem") ? "" : getString("_oldrecord_assetnum"), 11L);

        // Both location fields are always cleared after validation, whichever branch ran above.
        setValue("LOCATION", "", 11L);
        setValue("LOCATION1", "", 11L);
    }
}

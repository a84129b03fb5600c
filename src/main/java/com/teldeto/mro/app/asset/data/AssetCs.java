/*
 * A draft asset record, kept in its own hierarchy by PARENT, which createJz turns into ASSET
 * records. Each draft not yet made (JZFLAG false) becomes a new asset with nine fields copied. Its
 * parent is the asset made from the draft above it. The draft is then flagged, and its number,
 * parent and site are locked when it is next loaded. A draft with children cannot be deleted, and
 * saving runs no extra steps.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.util.GWConstant;

import java.sql.SQLException;

public class AssetCs extends HierarchicalJpo implements IStatusJpo
{
    @Override
    public void add() throws MroException
    {
        // A new draft takes the user's default site and organisation, with checks off.
        setValue("SITEID", getUserInfo().getDefaultSite(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        setValue("ORGID", getUserInfo().getDefaultOrg(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    @Override
    public void init() throws MroException
    {
        // Once a draft has been made into an asset, its number, parent and site can't be edited.
        if (getBoolean("JZFLAG"))
        {
            setFieldFlag(new String[] { "ASSETNUM", "PARENT", "SITEID" }, GWConstant.S_READONLY, true);
        }
    }

    @Override
    public void delete(long id)
            throws MroException
    {
        // A draft with any child is refused before the base delete runs.
        if (hasChildren())
        {
            throw new MroException("asset", "haschildren", new Object[] { getString("ASSETNUM") });
        }
        super.delete(id);
    }

    @Override
    public String getNumColName()
    {
        return "ASSETNUM";
    }

    /**
     * Changes the status as the parent class does.
     */
    @Override
    public IJpo changeStatus(String status, String memo, String changeBy, long flags)
            throws MroException
    {
        return super.changeStatus(status, memo, changeBy, flags);
    }

    /** Makes an asset of the draft, and of each draft below it under the new asset, once. */
    public void createJz()
            throws MroException, SQLException
    {
        // The top call passes an empty parent, so the first asset made is a root. Example: draft
        // D1 over D2 gives asset A1 with no parent, then A2 under A1.
        createJz("");
    }

    private void createJz(String parent) throws MroException
    {
        // A draft already flagged makes no asset; its children are still visited, with the parent
        // value passed in.
        if (!getBoolean("JZFLAG"))
        {
            IJpoSet assets = getUserServer().getJpoSet("ASSET");
            IJpo asset = assets.addJpo(GWConstant.P_NOACCESSCHECK);
            // Only these nine fields are copied; ASSETNUM is not.
            for (String field : new String[] { "DESCRIPTION", "MODELNUM", "ITEMNUM", "CLASSNUM", "ASSETTYPE", "SERIALNUM", "LOCATION", "SITEID", "ORGID" })
            {
                asset.setValue(field, getString(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            asset.setValue("PARENT", parent, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            // saved one level at a time, so that the level below finds its ancestors
            assets.save();
            // The flag is set on the draft, which this method does not save; a second run in the
            // same session skips drafts flagged here.
            setValue("JZFLAG", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            // Read after the save, so the drafts below get the number the new asset was saved
            // with.
            parent = asset.getString("ASSETNUM");
        }
        // the list may hold this record since before a child was saved below it
        readChildrenAnew();
        IJpoSet below = getJpoSet("CHILDREN");
        // Depth first: each child draft, and everything below it, is made before the next sibling.
        for (int i = 0; below.getJpo(i) != null; i++)
        {
            ((AssetCs) below.getJpo(i)).createJz(parent);
        }
    }

    @Override
    public void beforeSave() throws MroException
    {
    }

    public String getChildAssetNum()
            throws MroException
    {
        return "";
    }

    @Override
    public IJpoSet getStatusHistorySet()
            throws MroException
    {
        return super.getStatusHistorySet();
    }

    @Override
    public String getStatusListName()
            throws MroException
    {
        return "";
    }

    public IJpo getAppBeanJpo(IJpo jpo)
            throws MroException
    {
        return null;
    }

    public void createAssetCsAncestor(AssetCs jpo, String assetnum, int index, String idline, String siteid)
            throws MroException
    {
    }

    public String checkAssetNum(String site, int assetnumInt)
            throws MroException
    {
        return "";
    }
}

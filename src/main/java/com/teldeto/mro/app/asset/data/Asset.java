/*
 * An asset record in a hierarchy kept by PARENT, with ANCESTORS rows that list every asset above
 * it and the level of each. changeLoc checks the target and calls moveTo, which writes an
 * ASSETTRANS row and sets the new location and site, for the children too when asked. On save,
 * beforeSave stamps who made the change. When the asset is new or its parent or site changed,
 * beforeSave rebuilds its ancestor rows by walking the PARENT chain, then rebuilds those of
 * everything below it. Status changes also refresh STATUSDATE.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.util.GWConstant;

public class Asset extends HierarchicalJpo implements IStatusJpo
{
    /**
     * Flags for the values this class sets itself, so no check, action or validation runs on them.
     */
    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    @Override
    public void add() throws MroException
    {
        // A new asset starts on the user's default site and organisation, with the server's date
        // as its status date.
        setValue("SITEID", getUserInfo().getDefaultSite(), NOCHECK);
        setValue("ORGID", getUserInfo().getDefaultOrg(), NOCHECK);
        setValue("STATUSDATE", getUserServer().getDate(), NOCHECK);
    }

    @Override
    public void init() throws MroException
    {
        // Once saved, the number and site are read-only; a new asset leaves them open.
        if (!isNew())
        {
            getField("ASSETNUM").setReadonly(true);
            getField("SITEID").setReadonly(true);
        }
    }

    @Override
    public void delete(long id)
            throws MroException
    {
        // An asset with any child is refused before the base delete runs, and the message names
        // its number.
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

    public void changeLoc(String locNum, String locSite)
            throws MroException
    {
        // Only the same location on the same site is refused; the same location name on another
        // site counts as a move.
        if (locNum.equals(getString("LOCATION")) && locSite.equals(getString("SITEID")))
        {
            throw new MroException("asset", "sameloc", new Object[] { locNum, locSite });
        }
        // The target must exist as a LOCATIONS record of the target site, matched exactly on both.
        IJpoSet locations = getUserServer().getJpoSet("LOCATIONS");
        locations.addUserFilter("LOCATION", "=" + locNum);
        locations.addUserFilter("SITEID", "=" + locSite);
        if (locations.count() == 0)
        {
            throw new MroException("asset", "noloc", new Object[] { locNum, locSite });
        }
        // Read before PARENT may be cleared, so the transfer row still records the parent being
        // left.
        String parent = getString("PARENT");
        if (!locSite.equals(getString("SITEID")))
        {
            // the parent stays on its site
            setValueNull("PARENT");
        }
        // A move made through changeLoc always takes the children along.
        moveTo(locNum, locSite, parent, true);
    }

    /** Writes the transfer row and moves the asset, and its children if asked, to the location. */
    public void moveTo(String locNum, String locSite, String fromParent, boolean children) throws MroException
    {
        if (children)
        {
            // read anew: the set keeps the number the asset had when it was read, and children saved since move too
            readChildrenAnew();
        }
        // Taken after the refresh and before LOCATION and SITEID change below.
        IJpoSet below = getJpoSet("CHILDREN");
        // read under the old site, so that the rebuild on save replaces them
        getJpoSet("ANCESTORS").count();
        // The transfer row is filled before the asset's own LOCATION and SITEID are set, so
        // FROMLOC and FROMSITE hold the values being left.
        IJpo trans = getJpoSet("ASSETTRANS").addJpo(GWConstant.P_NOACCESSCHECK);
        trans.setValue("FROMLOC", getString("LOCATION"), NOCHECK);
        trans.setValue("FROMSITE", getString("SITEID"), NOCHECK);
        trans.setValue("FROMPARENT", fromParent, NOCHECK);
        trans.setValue("TOLOC", locNum, NOCHECK);
        trans.setValue("TOSITE", locSite, NOCHECK);
        trans.setValue("TRANSDATE", getUserServer().getDate(), NOCHECK);
        trans.setValue("ENTERBY", getUserInfo().getUserName(), NOCHECK);
        // The transfer row belongs to the target site, not the one left.
        trans.setValue("SITEID", locSite, NOCHECK);
        trans.setValue("ORGID", getString("ORGID"), NOCHECK);
        setValue("LOCATION", locNum, NOCHECK);
        setValue("SITEID", locSite, NOCHECK);
        // With children false only this asset moves; otherwise each child moves with this asset's
        // number as its FROMPARENT, and so on down through its own children.
        for (int i = 0; children && below.getJpo(i) != null; i++)
        {
            ((Asset) below.getJpo(i)).moveTo(locNum, locSite, getString("ASSETNUM"), true);
        }
    }

    /**
     * Returns the history record that the change wrote.
     */
    @Override
    public IJpo changeStatus(String status, String memo, String changeBy, long flags)
            throws MroException
    {
        // STATUSDATE is set only after the base class has accepted the change and written its
        // history.
        IJpo history = super.changeStatus(status, memo, changeBy, flags);
        setValue("STATUSDATE", getUserServer().getDate(), NOCHECK);
        return history;
    }

    @Override
    public void beforeSave() throws MroException
    {
        // Every save stamps the user and the server's date.
        setValue("CHANGEBY", getUserInfo().getUserName(), NOCHECK);
        setValue("CHANGEDATE", getUserServer().getDate(), NOCHECK);
        // moved with its parent, whose save has rebuilt this one's ancestors (childrenAncestors)
        boolean rebuilt = getParent() instanceof Asset && getParent().getString("ASSETNUM").equals(getString("PARENT"));
        // && binds before ||, so rebuilt only spares a site change: a new asset or a changed
        // PARENT always rebuilds. A child that moved with its parent keeps the rows that parent's
        // save gave it.
        if (isNew() || isModified("PARENT") || isModified("SITEID") && !rebuilt)
        {
            // All old ancestor rows go, then the chain is built up from PARENT at level 1, with
            // this asset's number as the start of the loop check.
            getJpoSet("ANCESTORS").deleteAll(GWConstant.P_NOACCESSCHECK);
            createAssetAncestor(this, getString("PARENT"), 1, getString("ASSETNUM"), getString("SITEID"));
            if (!isNew())
            {
                // A new asset's own rows are built, but nothing below it is walked.
                childrenAncestors(this);
            }
        }
    }

    /** The children's ancestors: their parent, then their parent's ancestors one level further. */
    private static void childrenAncestors(Asset parent) throws MroException
    {
        IJpoSet children = parent.getJpoSet("CHILDREN");
        IJpoSet above = parent.getJpoSet("ANCESTORS");
        // Example: parent P with ancestors Q (1) and R (2) gives each child P at 1, Q at 2 and R
        // at 3, and then the same for that child's children.
        for (int i = 0; children.getJpo(i) != null; i++)
        {
            Asset child = (Asset) children.getJpo(i);
            child.getJpoSet("ANCESTORS").deleteAll(GWConstant.P_NOACCESSCHECK);
            child.addAncestor(parent.getString("ASSETNUM"), 1);
            for (int j = 0; above.getJpo(j) != null; j++)
            {
                // Rows that deleteAll marked are still in the set; only the rows added since are
                // carried down.
                if (!above.getJpo(j).toBeDeleted())
                {
                    child.addAncestor(above.getJpo(j).getString("ANCESTOR"), above.getJpo(j).getInt("HIERARCHYLEVELS") + 1);
                }
            }
            // Depth first: a child's children are done right after it, from the rows just built
            // for that child.
            childrenAncestors(child);
        }
    }

    private void addAncestor(String ancestor, int level) throws MroException
    {
        // The row is added to the asset's own ANCESTORS set without an access check, so it is
        // saved with the asset.
        IJpo row = getJpoSet("ANCESTORS").addJpo(GWConstant.P_NOACCESSCHECK);
        row.setValue("ANCESTOR", ancestor, NOCHECK);
        row.setValue("HIERARCHYLEVELS", level, NOCHECK);
    }

    public String getChildAssetNum()
            throws MroException
    {
        return "";
    }

    /**
     * Gives jpo assetnum as its ancestor at level index, then assetnum's parent one level further up;
     * idline holds the numbers passed (a repeat is a loop), siteid the site.
     */
    public void createAssetAncestor(Asset jpo, String assetnum, int index, String idline, String siteid)
            throws MroException
    {
        // An empty or null parent ends the chain, so a root asset gets no rows.
        if (assetnum == null || assetnum.length() == 0)
        {
            return;
        }
        // idline is wrapped in commas so only whole numbers match. Example: A under B under C
        // gives B at 1 and C at 2. If C's parent were A, the third call would find A in "A,B,C"
        // and throw.
        if (("," + idline + ",").contains("," + assetnum + ","))
        {
            throw new MroException("asset", "selfparent");
        }
        // The row is added before the parent is looked up, so a number with no asset found still
        // gets its row and ends the chain.
        jpo.addAncestor(assetnum, index);
        // The parent is looked up by number within the given site.
        IJpoSet parents = getUserServer().getJpoSet("ASSET");
        parents.addUserFilter("ASSETNUM", "=" + assetnum);
        parents.addUserFilter("SITEID", "=" + siteid);
        IJpo parent = parents.getJpo(0);
        if (parent != null)
        {
            createAssetAncestor(jpo, parent.getString("PARENT"), index + 1, idline + "," + assetnum, siteid);
        }
    }

    /**
     * The asset's status history, as the parent class gives it.
     */
    @Override
    public IJpoSet getStatusHistorySet()
            throws MroException
    {
        return super.getStatusHistorySet();
    }
}

/*
 * A location record tied into the tree through its LOCHIERARCHY relation. A new location gets a
 * top-level hierarchy row on save. changeParent finds the old and new parent rows in the site
 * hierarchy and hands them to LocHierarchy to move the location. delete detaches and removes the
 * hierarchy row before deleting the location itself. add fills site and organisation from the
 * user's defaults, and init makes LOCATION and SITEID read-only once the record is saved.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

public class Locations extends Jpo
{
    
    @Override
    public void add() throws MroException
    {
        setValue("SITEID", getUserInfo().getDefaultSite(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        setValue("ORGID", getUserInfo().getDefaultOrg(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
    
    @Override
    public void init() throws MroException
    {
        if (!isNew())
        {
            getField("LOCATION").setReadonly(true);
            getField("SITEID").setReadonly(true);
        }
    }
    
    /** A location with children stays; else it leaves its parent and goes with its place in the tree. */
    @Override
    public void delete() throws MroException
    {
        LocHierarchy hier = getHierarchy();
        // This reads the CHILDREN flag that LocHierarchy maintains rather than querying for child
        // rows.
        if (hier != null && hier.getBoolean("CHILDREN"))
        {
            throw new MroException("location", "haschildren", new Object[] { getString("LOCATION") });
        }
        if (hier != null)
        {
            // clearParent must run while the hierarchy row is still live. It recomputes the old
            // parent's CHILDREN flag and removes the pairs to the old branch. getHierarchy skips
            // deleted rows, so calling it after hier.delete() would find no row.
            clearParent();
            hier.delete();
        }
        super.delete();
    }
    
    /** A new location gets its row at the top of the tree. */
    @Override
    public void beforeSave() throws MroException
    {
        // The null check keeps a second hierarchy row from being added when the location already
        // has one.
        if (isNew() && getHierarchy() == null)
        {
            LocHierarchy hier = (LocHierarchy) getJpoSet("LOCHIERARCHY").addJpo(GWConstant.P_NOACCESSCHECK);
            // PARENT is not set on the new row here, so it is given no ancestor pairs and stays at
            // the top.
            hier.setLocParentAndAncestor();
        }
    }

    /** The location's row in the tree. */
    public LocHierarchy getHierarchy() throws MroException
    {
        // Returns the first row of the relation that is not marked for deletion, or null when
        // there is none.
        IJpoSet rows = getJpoSet("LOCHIERARCHY");
        for (int i = 0; rows.getJpo(i) != null; i++)
        {
            if (!rows.getJpo(i).toBeDeleted())
            {
                return (LocHierarchy) rows.getJpo(i);
            }
        }
        return null;
    }
    
    /**
     * A null parent moves the location to the top.
     */
    public void changeParent(IJpo newParent) throws MroException
    {
        LocHierarchy hier = getHierarchy();
        IJpoSet site = hier.getJpoSet("SITEHIERARCHY");
        // Both parents are resolved to rows of the site hierarchy set, so the CHILDREN flags that
        // LocHierarchy sets land on rows of that set.
        IJpo oldRow = hier.isNull("PARENT") ? null : site.getJpoByValue("LOCATION", hier.getString("PARENT"));
        IJpo newRow = newParent == null ? null : site.getJpoByValue("LOCATION", newParent.getString("LOCATION"));
        // A given parent that has no hierarchy row in this site is refused before anything
        // changes, for example a location of another site.
        if (newParent != null && newRow == null)
        {
            throw new MroException("asset", "noloc", new Object[] { newParent.getString("LOCATION"), getString("SITEID") });
        }
        hier.setLocParentAndAncestor(oldRow, newRow);
    }
    
    /**
     * Moves the location to the top.
     */
    public void clearParent() throws MroException
    {
        changeParent(null);
    }
    
    public void unclearParent() throws MroException
    {
        
    }
    
}

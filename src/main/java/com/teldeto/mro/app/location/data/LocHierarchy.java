/*
 * A row of the location tree. It keeps the location's PARENT, and in SITEANCESTORS it keeps one
 * LOCATION/ANCESTOR pair for every ancestor at any depth. The no-argument setLocParentAndAncestor
 * gives a new row the pairs of its parent's branch. The two-argument form moves a location
 * together with its whole subtree: it deletes the pairs that tie the subtree to the old branch,
 * adds pairs for the new branch, and then fixes PARENT and the CHILDREN flags. Both forms rely on
 * above() to read a branch from SITEANCESTORS and on addAncestor() to write pairs.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.util.ArrayList;
import java.util.List;

public class LocHierarchy extends HierarchicalJpo implements IJpo
{
    @Override
    public void add() throws MroException
    {
        
    }
    
    @Override
    public void init() throws MroException
    {
    }
    
    @Override
    public void delete() throws MroException
    {
    }
    
    @Override
    public void undelete() throws MroException
    {
        
    }
    
    @Override
    public void beforeSave() throws MroException
    {
    
    }
    
    /**
     * Gives a new location the ancestors of the parent it was given.
     */
    public void setLocParentAndAncestor() throws MroException
    {
        // above() includes the parent itself. For example, a parent B whose ancestor is A gives
        // [B, A], so a new C gets the pairs (C,B) and (C,A). A row with an empty PARENT gets no
        // pairs.
        List<String> above = above(getString("PARENT"));
        for (String ancestor : above)
        {
            addAncestor(getString("LOCATION"), ancestor);
        }
        // The parent row is flagged as having children. When no hierarchy row of the site matches
        // PARENT, nothing is flagged.
        IJpo parent = getJpoSet("SITEHIERARCHY").getJpoByValue("LOCATION", getString("PARENT"));
        if (parent != null)
        {
            parent.setValue("CHILDREN", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
    
    /**
     * Moves the location under newParent (a hierarchy row of its site; null: to the top): its
     * PARENT, the parents' CHILDREN flags and the ancestors of the location and of all below it.
     */
    public void setLocParentAndAncestor(IJpo oldParent, IJpo newParent) throws MroException
    {
        String loc = getString("LOCATION");
        // oldAbove holds everything the subtree inherits now: the current parent plus its
        // ancestors.
        List<String> oldAbove = above(getString("PARENT"));
        // newAbove is the same for the new parent, and it is empty for a move to the top.
        List<String> newAbove = above(newParent == null ? "" : newParent.getString("LOCATION"));
        // If the target is the location or one of its descendants, the location shows up in
        // newAbove. For example, with A>B>C, moving A under C gives above(C)=[C,B,A], which
        // contains A, so the move is refused as a loop.
        if (newAbove.contains(loc))
        {
            throw new MroException("location", "loop", new Object[] { loc });
        }
        IJpoSet all = getJpoSet("SITEANCESTORS");
        // moved collects the location and every location that has it as an ancestor, which is the
        // whole subtree. The flat ancestor pairs let this happen without recursion.
        List<String> moved = new ArrayList<String>();
        moved.add(loc);
        for (int i = 0; all.getJpo(i) != null; i++)
        {
            IJpo row = all.getJpo(i);
            if (!row.toBeDeleted() && row.getString("ANCESTOR").equals(loc))
            {
                moved.add(row.getString("LOCATION"));
            }
        }
        // Only pairs that link a moved location to the old branch are deleted, and pairs inside
        // the subtree stay. For example, with A>B>C and B moved to the top, oldAbove=[A], so (B,A)
        // and (C,A) go while (C,B) is kept.
        for (int i = 0; all.getJpo(i) != null; i++)
        {
            IJpo row = all.getJpo(i);
            if (!row.toBeDeleted() && moved.contains(row.getString("LOCATION")) && oldAbove.contains(row.getString("ANCESTOR")))
            {
                row.delete(GWConstant.P_NOACCESSCHECK);
            }
        }
        // Each moved location gets the new branch. For example, moving B under X, where X is under
        // Y, adds (B,X), (B,Y), (C,X) and (C,Y).
        for (String location : moved)
        {
            for (String ancestor : newAbove)
            {
                addAncestor(location, ancestor);
            }
        }
        if (newParent == null)
        {
            setValueNull("PARENT");
        }
        else
        {
            setValue("PARENT", newParent.getString("LOCATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            newParent.setValue("CHILDREN", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        // The old parent keeps CHILDREN only if another hierarchy row of the site still names it
        // as PARENT. This row is left out both by identity and by its LOCATION.
        if (oldParent != null)
        {
            boolean others = false;
            IJpoSet site = getJpoSet("SITEHIERARCHY");
            for (int i = 0; site.getJpo(i) != null; i++)
            {
                // With |=, the flag stays true once any match is found, and the loop still visits
                // every row.
                others |= site.getJpo(i) != this && !site.getJpo(i).getString("LOCATION").equals(loc)
                    && site.getJpo(i).getString("PARENT").equals(oldParent.getString("LOCATION"));
            }
            oldParent.setValue("CHILDREN", others, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /** The location and its ancestors, nearest first; none for an empty one. */
    private List<String> above(String location) throws MroException
    {
        List<String> above = new ArrayList<String>();
        if (location.length() == 0)
        {
            return above;
        }
        above.add(location);
        IJpoSet all = getJpoSet("SITEANCESTORS");
        // Rows marked for deletion are skipped, so pairs that are already deleted but not yet
        // saved do not count. After the location itself, ancestors come in the order of the
        // SITEANCESTORS rows.
        for (int i = 0; all.getJpo(i) != null; i++)
        {
            if (!all.getJpo(i).toBeDeleted() && all.getJpo(i).getString("LOCATION").equals(location))
            {
                above.add(all.getJpo(i).getString("ANCESTOR"));
            }
        }
        return above;
    }

    private void addAncestor(String location, String ancestor) throws MroException
    {
        // Each call adds a new row without looking for an existing pair, so calling it twice for
        // the same pair leaves two rows.
        IJpo row = getJpoSet("SITEANCESTORS").addJpo(GWConstant.P_NOACCESSCHECK);
        row.setValue("LOCATION", location, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        row.setValue("ANCESTOR", ancestor, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
    
    /**
     * The number column is LOCATION.
     */
    @Override
    public String getNumColName()
    {
        return "LOCATION";
    }
}

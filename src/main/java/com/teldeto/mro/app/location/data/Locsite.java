/*
 * A location site in its own hierarchy, numbered by LOCSITENUM. New rows take the user's default
 * site and organisation, and the number becomes read-only once saved. Deletion is refused while
 * the site has children, and a duplicate loses its number. getAncestorLocsite climbs the PARENT
 * links through a fresh LOCSITE query at each step to find the top of a site's tree.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

public class Locsite extends HierarchicalJpo implements IJpo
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
            getField("LOCSITENUM").setReadonly(true);
        }
    }
    
    /**
     * A location site with children stays.
     */
    @Override
    public void delete(long accessModifier) throws MroException
    {
        if (hasChildren())
        {
            throw new MroException("location", "haschildren", new Object[] { getString("LOCSITENUM") });
        }
        super.delete(accessModifier);
    }

    @Override
    public String getNumColName()
    {
        return "LOCSITENUM";
    }
    
    /**
     * A copy without its number.
     */
    @Override
    public IJpo duplicate() throws MroException
    {
        // the copy takes a number of its own
        IJpo copy = super.duplicate();
        copy.setValueNull("LOCSITENUM");
        return copy;
    }
    
    /**
     * Null for a null locsite.
     */
    public IJpo getAncestorLocsite(IJpo locsite) throws MroException
    {
        // the top of the location site's tree
        IJpo top = locsite;
        // The climb takes at most 100 steps, so a PARENT chain that loops stops there and returns
        // the site reached at that point. For example, if C has parent B and B has parent A, which
        // has none, the climb returns A after two queries.
        for (int levels = 0; top != null && !top.isNull(PARENT) && levels < 100; levels++)
        {
            IJpoSet parents = getUserServer().getJpoSet("LOCSITE");
            parents.addUserFilter("LOCSITENUM", "=" + top.getString(PARENT));
            IJpo parent = parents.getJpo(0);
            // A PARENT that names no saved site ends the climb at the last site found.
            if (parent == null)
            {
                break;
            }
            top = parent;
        }
        return top;
    }
    
    
}

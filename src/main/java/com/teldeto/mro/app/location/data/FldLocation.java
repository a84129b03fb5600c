/*
 * Keeps a location number unique within its site. validate queries the field's own object for rows
 * that have the same value in this field and the same SITEID, and it refuses the value when any
 * exist.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLocation extends JpoField
{
    /** A number another location of the site has is refused, as an asset's is (FldNewAssetNum). */
    @Override
    public void validate() throws MroException
    {
        IJpoSet same = getUserServer().getJpoSet(getTableInfo().getObjectname());
        same.addUserFilter(getFieldName(), "=" + getValue());
        same.addUserFilter("SITEID", "=" + getJpo().getString("SITEID"));
        // For example, LOC-1 typed on site A fails when site A already has a LOC-1, but passes
        // when only site B has one.
        if (same.count() > 0)
        {
            throw new MroException("asset", "notunique", new Object[] { getFieldInfo().getTitle(), getValue() });
        }
    }
    
    @Override
    public void action() throws MroException
    {
    }
    
    @Override
    public void init() throws MroException
    {
        
    }
    
    public void setHierarchyAndAncestor() throws MroException
    {
    }
}

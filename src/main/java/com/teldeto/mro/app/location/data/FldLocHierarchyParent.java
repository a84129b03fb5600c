/*
 * Field for a location's parent in the tree. init points its value list at the LOCATIONS rows of
 * the same site, leaving out the location itself. validateList refuses a non-null value that is
 * not found among those rows, and reports the value and the row's SITEID.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLocHierarchyParent extends JpoField
{
    @Override
    public void validate() throws MroException
    {
    }
    
    @Override
    public void action() throws MroException
    {
    }
    
    /**
     * The other locations of the site.
     */
    @Override
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }
    
    @Override
    protected void validateList() throws MroException
    {
        // A null parent is accepted, since the location then sits at the top. Otherwise the typed
        // value is looked up in the LOCATION column of that list.
        if (!isNull() && getList().getJpoByValue("LOCATION", getValue()) == null)
        {
            throw new MroException("asset", "noloc", new Object[] { getValue(), getJpo().getString("SITEID") });
        }
    }
    
    @Override
    public void init() throws MroException
    {
        setListObject("LOCATIONS");
        // The :SITEID and :LOCATION bind names match columns of the current row, so the list is
        // limited to its site and can never offer the location as its own parent.
        setListWhere("SITEID = :SITEID and LOCATION <> :LOCATION");
    }
    
}

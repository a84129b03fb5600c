package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the target location; its lookup list is the locations of the target site.
 */
public class FldToLoc extends JpoField
{
    @Override
    public void init()
            throws MroException
    {
        setListObject("LOCATIONS");
        setListWhere("SITEID = :TOSITE");
    }

    /** The location must be one of the target site's. */
    @Override
    protected void validateList() throws MroException
    {
        if (!isNull() && getList().getJpoByValue("LOCATION", getValue()) == null)
        {
            throw new MroException("asset", "noloc", new Object[] { getValue(), getJpo().getString("TOSITE") });
        }
    }

    @Override
    public IJpoSet getList()
            throws MroException
    {
        return super.getList();
    }
}

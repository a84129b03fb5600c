package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the location. The public location field holds the location typed in.
 */
public class FldLocation extends JpoField
{
    public String location;

    @Override
    public void action() throws MroException
    {
        location = getValue();
        setLocation(getJpo());
    }

    /** The location must be one of the asset's site, as a move's must (Asset.changeLoc). */
    public void setLocation(IJpo jpo)
            throws MroException
    {
        IJpoSet locations = getUserServer().getJpoSet("LOCATIONS");
        locations.addUserFilter("LOCATION", "=" + location);
        locations.addUserFilter("SITEID", "=" + jpo.getString("SITEID"));
        if (!isNull() && locations.count() == 0)
        {
            throw new MroException("asset", "noloc", new Object[] { location, jpo.getString("SITEID") });
        }
    }
}

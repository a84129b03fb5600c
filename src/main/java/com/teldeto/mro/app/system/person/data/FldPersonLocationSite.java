package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Location-site lookup that uses the same location list as FldPersonLocation.
 */
public class FldPersonLocationSite extends JpoField{
    
    public FldPersonLocationSite(Jpo owner)
    {
        super(owner);
    }
	/**
	 * Empty so that changing the value triggers nothing.
	 */
	public void action() throws MroException{
	}

    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("location@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

/*
 * Lookup field for a site whose list uses the location@system display expression. Its action
 * empties LOCATION whenever this field's action fires.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldPersonLocationSite extends JpoField{
    
    public FldPersonLocationSite(Jpo owner)
    {
        super(owner);
    }
	/**
	 * Another site clears a location of the site before.
	 */
	public void action() throws MroException{
		// LOCATION is cleared without checks, actions or validation, so no action bound to
		// LOCATION runs in turn.
		getJpo().setValueNull("LOCATION", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}

    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("location@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

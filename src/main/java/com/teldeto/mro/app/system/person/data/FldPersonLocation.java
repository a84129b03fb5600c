/*
 * Lookup field for a location. Its list comes from the location@system display expression, and its
 * action copies the SITEID of the chosen location into LOCATIONSITE.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Location lookup; a chosen location gives the person its site.
 */
public class FldPersonLocation extends JpoField{
    
    public FldPersonLocation(Jpo owner)
    {
        super(owner);
    }
	public void action() throws MroException{
		IJpo location = getJpo().getJpoForAttribute(getFieldName());
		// When no related record is found, LOCATIONSITE keeps its value.
		if (location != null) {
			// P_NOACTION keeps any action on LOCATIONSITE from firing, such as one that would
			// clear LOCATION again.
			getJpo().setValue("LOCATIONSITE", location.getString("SITEID"), GWConstant.P_NOACTION);
		}
	}

    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("location@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Location lookup; the empty action stops any inherited action from running.
 */
public class FldPersonLocation extends JpoField{
    
    public FldPersonLocation(Jpo owner)
    {
        super(owner);
    }
	public void action() throws MroException{
	}

    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("location@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

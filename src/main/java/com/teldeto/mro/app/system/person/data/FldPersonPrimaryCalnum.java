/*
 * Lookup field whose list is narrowed by a calendar@system display expression with two orgid
 * patterns; its action is overridden to do nothing.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonPrimaryCalnum extends JpoField{
    
    public FldPersonPrimaryCalnum(Jpo owner)
    {
        super(owner);
    }
	/**
	 * Empty override: a change to this field runs no follow-up action, not even the base one.
	 */
	public void action() throws MroException{
	}

    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("calendar@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

/*
 * Lookup field whose list is the base getList for an empty filter, narrowed by mustBeForDisplay
 * with a shiftlookup@system expression carrying two orgid patterns. Everything else is inherited.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonCalShiftNum extends JpoField{
    
    public FldPersonCalShiftNum(Jpo owner)
    {
        super(owner);
    }
    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("shiftlookup@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

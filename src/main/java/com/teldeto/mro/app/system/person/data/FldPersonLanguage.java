/*
 * Lookup field whose list is the base getList for an empty filter, narrowed by mustBeForDisplay
 * with a languagelookup@system expression carrying two orgid patterns. Everything else is
 * inherited.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonLanguage extends JpoField{
    
    public FldPersonLanguage(Jpo owner)
    {
        super(owner);
    }
    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("languagelookup@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

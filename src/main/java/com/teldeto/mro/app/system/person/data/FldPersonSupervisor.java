/*
 * Lookup field whose list is the base getList for an empty filter, narrowed by a
 * personsuperv@system display expression with two orgid patterns; nothing else is overridden.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonSupervisor extends JpoField{
    
    public FldPersonSupervisor(Jpo owner)
    {
        super(owner);
    }
    /**
     * This method is used to query and apply system users. 
     */ 
    public IJpoSet getList() throws MroException
    {
        return this.getList("").mustBeForDisplay("personsuperv@system[orgid like '?orgidSYS%'] [orgid like '?orgidEXAM%']");
    }
}

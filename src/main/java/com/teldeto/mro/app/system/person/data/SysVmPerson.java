/*
 * Record class with only a constructor, which passes its owning set to Jpo.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class SysVmPerson extends Jpo  {

    public SysVmPerson(JpoSet owner)
    {
        super(owner);

    }    
     
}

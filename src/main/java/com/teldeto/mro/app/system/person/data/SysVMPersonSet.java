/*
 * Set that creates SysVmPerson records and names personid as its id column. The constructor does
 * nothing beyond the implicit super call.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysVMPersonSet extends JpoSet  {

    public SysVMPersonSet()
    {
    }

    public SysVmPerson getJpoInstance()
    {
        return new SysVmPerson(this);
    }

    public String getIdColName()
    {
        return "personid";
    }
    

}

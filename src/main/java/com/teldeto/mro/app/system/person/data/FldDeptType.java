package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Sets a fixed default department type.
 */
public class FldDeptType extends JpoField {
    public FldDeptType(Jpo owner) 
    {
        super(owner);
    }
    //设置部门性质
    public void init() throws MroException 
    {
        // The code is stored as is; its meaning is defined elsewhere.
        // a default: a record read from the database keeps its own
        if (!getJpo().isNew())
        {
            return;
        }
        this.setValue("R001");
    }


}

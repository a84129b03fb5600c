package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldSysGroupAuthAll extends JpoField
{

    public FldSysGroupAuthAll()
    {
    }

    @Override
    public void action()
        throws MroException
    {
    
    }
}

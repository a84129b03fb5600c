package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class SecretDesBean extends JpoField
{
    public SecretDesBean()
    {
    }

    @Override
    public void action()
        throws MroException
    {
        
    }

    @Override
    public IJpoSet getList()
        throws MroException
    {
        
        return null;
    }
}

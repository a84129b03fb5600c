package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.FldSecretLevelDescription;

/** A secret level's description: picked from the SECRETLEVEL domain, it sets the level. */
public class SecretDesBean extends FldSecretLevelDescription
{
    public SecretDesBean()
    {
    }

    /**
     * Both overrides only delegate, so the list and the level setting are those of
     * FldSecretLevelDescription.
     */
    @Override
    public void action()
        throws MroException
    {
        
        super.action();
    }

    @Override
    public IJpoSet getList()
        throws MroException
    {
        
        return super.getList();
    }
}

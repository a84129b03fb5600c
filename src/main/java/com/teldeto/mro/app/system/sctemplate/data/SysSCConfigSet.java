/*
 * Start-center set that creates SysSCConfig records; getUserStartCenters narrows it to the
 * signed-in user's rows, and the other query methods return fixed values or do nothing.
 */
package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

import java.util.HashSet;

public class SysSCConfigSet extends JpoSet
{
    public SysSCConfig getJpoInstance()
    {
   
        return new SysSCConfig();
    }

    public Class getCacheJpoClass()
    {
        return null;
    }

    public void getStartCenters()
        throws MroException
    {   }

    public boolean isStartCenterConfigured()
        throws MroException
    {
        return false;
    }

    public boolean isSCAdmin()
        throws MroException
    {
        return false;
    }

    public boolean canUpdateSC()
        throws MroException
    {
        return false;
    }

    public HashSet getAllowedPortlets()
        throws MroException
    {
        return null;
    }

    public void getUserStartCenters()
        throws MroException
    {
        // the signed-in user's start centers, the default one first
        addUserFilter("USERID", "=" + getUserInfo().getUserName());
        // ISDEFAULT desc puts the default start center first and the rest follow by id, so
        // StartCenterLoader.getStartCenters lists the default first.
        setOrderBy("ISDEFAULT desc, SYS_SCCONFIGID");
    }

    public void getUserMobileStartCenters()
        throws MroException
    {}
}

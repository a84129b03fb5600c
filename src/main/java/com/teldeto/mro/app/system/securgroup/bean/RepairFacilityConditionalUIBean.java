/*
 * Repair-facility checks for the security group screens, each giving a fixed answer: an empty
 * option name, false for authorization and for both enablement tests, and a null organization set.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.rmi.RemoteException;

public class RepairFacilityConditionalUIBean extends DataBean
{

    public RepairFacilityConditionalUIBean() {
    	
    }

    protected String getRepairFacilitySigOption()
    {
        
        return "";
    }

    protected boolean isSigOptionAuthorized(String sigOption)
        throws RemoteException, MroException
    {
        
        return false;
    }

    protected boolean isRepairFacilityEnabled()
        throws MroException
    {
        
        return false;
    }

    protected IJpoSet getOrgSet()
        throws MroException
    {
        
        // Callers get null here and must not read from it.
        return null;
    }

    protected boolean isRepairFacilityMaxvarEnabledForAnyOrg(IJpoSet orgSet)
        throws MroException
    {
        
        return false;
    }

}

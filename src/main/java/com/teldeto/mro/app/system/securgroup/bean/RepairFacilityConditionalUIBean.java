package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.rmi.RemoteException;

public class RepairFacilityConditionalUIBean extends DataBean
{

    public RepairFacilityConditionalUIBean() {
    	
    }

    protected String getRepairFacilitySigOption()
    {
        
        return "REPAIRFACILITY";
    }

    protected boolean isSigOptionAuthorized(String s)
        throws RemoteException, MroException
    {
        
        return getMroSession().hasAppSigAuth(getAppName(), s);
    }

    protected boolean isRepairFacilityEnabled()
        throws MroException
    {
        
        return isRepairFacilityMaxvarEnabledForAnyOrg(getOrgSet());
    }

    protected IJpoSet getOrgSet()
        throws MroException
    {
        
        return MroServer.getMroServer().getSysJpoSet("ORGANIZATION");
    }

    /** True where the SYS_VAR variable REPAIRFACILITY is on for one of the organisations. */
    protected boolean isRepairFacilityMaxvarEnabledForAnyOrg(IJpoSet ijposet)
        throws MroException
    {
        for (int i = 0; ijposet.getJpo(i) != null; i++) {
            if (MroServer.getMroServer().getSysVarCache().getBooleanVarValue(ijposet.getJpo(i).getString("ORGID"), null, "REPAIRFACILITY")) {
                return true;
            }
        }
        return false;
    }

}

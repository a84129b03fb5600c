package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 *
 * FldUserChangeStatus.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldUserChangeStatus extends JpoField
{
    public FldUserChangeStatus()
    {
    }

    /**
     * A user no longer blocked has its failed sign-ins cleared.
     */
    public void action() throws MroException
    {
    	
        // a user no longer blocked starts counting failed sign-ins anew
        if (!"BLOCKED".equals(getValue()))
        {
            getJpo().setValue("FAILEDLOGINS", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * The statuses of the USERSTATUS domain.
     */
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }
}

package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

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
     * Has an empty body, so a status change starts no other work from this field.
     */
    public void action() throws MroException
    {
    	
    }

    /**
     * Always returns null, so no list of allowed statuses comes from here.
     */
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}

/*
 * Flag field for a group that covers every site; setting it to true deletes all of the group's
 * site rows.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldSysGroupAuthAll extends JpoField
{

    public FldSysGroupAuthAll()
    {
    }

    @Override
    public void action()
        throws MroException
    {
    
        // a group of every site needs no site rows
        if (getBooleanValue())
        {
            // Acts only on true, so setting the flag to false leaves the site rows as they are.
            // The flag passed skips access checks.
            getJpo().getJpoSet("GROUPSITE").deleteAll(GWConstant.P_NOACCESSCHECK);
        }
    }
}

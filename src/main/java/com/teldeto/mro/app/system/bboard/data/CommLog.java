/*
 * Bulletin board reading log row that, when added, stamps the current user name and date, skipping
 * checks, actions and validation.
 */
package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.jpo.Jpo;

/**
 * CommLog
 */
public class CommLog extends Jpo
{
    
    /**
     * CommLog.
     * <p>
     * CommLog.
     * 
     */
    public CommLog()
    {
        super();
    }

    /** A reading: who read it, and when. */
    @Override
    public void add()
        throws MroException
    {
        setValue("USERID", getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        setValue("LOGDATE", getUserServer().getDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
    
}

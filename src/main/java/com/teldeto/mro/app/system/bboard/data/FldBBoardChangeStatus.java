/*
 * Gives the value list of a message status field: the SYS_DOMAINVALUE rows of domain BBSTATUS,
 * read through the user server of the message.
 */
package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldBBoardChangeStatus
 */
public class FldBBoardChangeStatus extends JpoField
{
    
    /**
     * FldBBoardChangeStatus.
     * <p>
     * FldBBoardChangeStatus.
     * 
     */
    public FldBBoardChangeStatus()
    {
    }
    
    
    /**
     * getList
     * 
     * @return IJpoSet
     * @exception MroException
     */
    @Override
    public IJpoSet getList()
        throws MroException
    {
        // TODO 自动生成方法存根
        // the statuses of a message
        if (getJpo() != null) {
            IJpoSet statuses = getJpo().getUserServer().getJpoSet("SYS_DOMAINVALUE");
            statuses.addUserFilter("DOMAINID", "=BBSTATUS");
            return statuses;
        }
        // Without a message there is no list, and null is returned.
        return null;
    }
    
}

/*
 * Set of bulletin board messages that can build a separate set for the current user, holding only
 * the messages that BBoard.isForUser accepts, newest post first.
 */
package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * BBoardSet
 */
public class BBoardSet extends JpoSet
{
    
    /**
     * BBoardSet.
     * <p>
     * BBoardSet.
     * 
     */
    public BBoardSet()
    {
        super();
    }
    
    
    /**
     * getJpoInstance
     * 
     * @return BBoard
     */
    @Override
    public BBoard getJpoInstance()
    {
        
        return new BBoard();
    }
    
    
    /**
     * getBBoardSet
     * 
     * @return IJpoSet
     * @exception MroException
     */
    public IJpoSet getBBoardSet()
        throws MroException
    {
        // TODO 自动生成方法存根
        IJpoSet all = getUserServer().getJpoSet("BBOARD");
        // Status is narrowed in SQL first, so isForUser runs only on active rows.
        all.setUserWhere("STATUS = 'ACTIVE'");
        // Starts with 0 so the list is never empty: with no readable message, the filter becomes
        // BBOARDID in (0).
        StringBuilder ids = new StringBuilder("0");
        for (int i = 0; all.getJpo(i) != null; i++) {
            if (((BBoard) all.getJpo(i)).isForUser()) {
                ids.append(',').append(all.getJpo(i).getId());
            }
        }
        IJpoSet valid = getUserServer().getJpoSet("BBOARD");
        valid.setUserWhere("BBOARDID in (" + ids + ")");
        // Sorts on the post date, newest first.
        valid.setOrderBy("POSTDATE desc");
        return valid;
    }
    
}

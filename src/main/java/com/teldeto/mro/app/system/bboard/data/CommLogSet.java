/*
 * Set of reading log rows; getJpoInstance makes each row a CommLog, so each added row gets its
 * user and date stamped.
 */
package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * CommLogSet
 */
public class CommLogSet extends JpoSet
{
    
    /**
     * CommLogSet.
     * <p>
     * CommLogSet.
     * 
     */
    public CommLogSet()
    {
        super();
    }
    
    
    /**
     * getJpoInstance
     * 
     * @return CommLog
     */
    @Override
    public CommLog getJpoInstance()
    {
        
        return new CommLog();
    }
    
}

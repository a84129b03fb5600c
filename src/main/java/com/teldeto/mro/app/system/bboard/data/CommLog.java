package com.teldeto.mro.app.system.bboard.data;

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
    
}

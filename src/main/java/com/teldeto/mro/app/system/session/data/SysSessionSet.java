package com.teldeto.mro.app.system.session.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set type for session records; both factory overrides below return null.
 */
public class SysSessionSet extends JpoSet {

    /**
     * Returns the Jpo instance for this set.
     * 
     * @return always null.
     */       
    @Override
    public SysSession getJpoInstance(){
        // Callers get null here, not a SysSession, so any use of the result must check for null
        // first.
        return null;
    }
    
    /**
     * Returns the cache Jpo class for this set.
     * 
     * @return always null.
     */
    @Override
    public Class getCacheJpoClass(){
        // A null cache class is returned; callers must not assume a class is available.
        return null;
    }            
}

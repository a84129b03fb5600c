package com.teldeto.mro.app.system.session.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set type for session records; getCacheJpoClass below returns null.
 */
public class SysSessionSet extends JpoSet {

    /**
     * Returns the Jpo instance for this set.
     */       
    @Override
    public SysSession getJpoInstance(){
        return new SysSession();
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

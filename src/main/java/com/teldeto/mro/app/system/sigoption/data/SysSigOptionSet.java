package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set type for option records.
 */
public class SysSigOptionSet extends JpoSet  {


    /**
     * The Constructor.
     */
    public SysSigOptionSet() {
        // Delegates all setup to JpoSet.
        super();
    }

    /**
     * Returns the Jpo instance for this set.
     * 
     * @return always null.
     */
     @Override
     public SysSigOption getJpoInstance() {
         // Callers get null here, not a SysSigOption, so any use of the result must check for null
         // first.
         return null;
     }
     
}

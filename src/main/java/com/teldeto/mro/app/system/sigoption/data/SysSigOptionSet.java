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
     */
     @Override
     public SysSigOption getJpoInstance() {
         return new SysSigOption();
     }
     
}

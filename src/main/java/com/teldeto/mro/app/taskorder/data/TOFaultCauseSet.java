package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 故障原因
 * 
 *
 */
public class TOFaultCauseSet extends JpoSet {

    public TOFaultCauseSet() {
        // nothing.
    }

    /**
     * Returns null, so this set supplies no record instance of its own.
     */
    @Override
    public Jpo getJpoInstance() {
        return null;
    }

}

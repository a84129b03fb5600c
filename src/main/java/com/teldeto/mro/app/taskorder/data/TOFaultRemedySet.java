package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 故障措施
 * 
 *
 */
public class TOFaultRemedySet extends JpoSet {

    public TOFaultRemedySet() {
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

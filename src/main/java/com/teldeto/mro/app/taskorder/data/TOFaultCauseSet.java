/*
 * A JpoSet whose getJpoInstance returns a new TOFaultCause on each call, making that the row class
 * of the set.
 */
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

    @Override
    public Jpo getJpoInstance() {
        return new TOFaultCause();
    }

}

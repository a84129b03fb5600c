/*
 * A JpoSet that builds its rows as TOFaultRemedy objects, getJpoInstance returning a new one on
 * each call.
 */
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

    @Override
    public Jpo getJpoInstance() {
        return new TOFaultRemedy();
    }

}

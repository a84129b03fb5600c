/*
 * A JpoSet whose rows are TOFaultReport objects: getJpoInstance returns a fresh TOFaultReport
 * every time it is called.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 故障描述
 * 
 *
 */
public class TOFaultReportSet extends JpoSet {

    public TOFaultReportSet() {
        // nothing.
    }

    @Override
    public Jpo getJpoInstance() {
        return new TOFaultReport();
    }

}

/*
 * The set of processes, whose rows are built as WfProcess; getEnabled narrows the set by
 * application and active flag and answers its first row.
 */
package com.teldeto.mro.app.system.workflow.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * The processes.
 */
public class WfProcessSet extends JpoSet implements IJpoSet {
    @Override
    public WfProcess getJpoInstance() {
        return new WfProcess();
    }

    /** The application's enabled process; null when it has none. */
    public WfProcess getEnabled(String app) throws MroException {
        addUserFilter("APP", "=" + app);
        addUserFilter("ACTIVE", "=1");
        // With no match this is null; with several matches, the first row in the set's order is
        // taken.
        return (WfProcess) getJpo(0);
    }
}

package com.teldeto.mro.app.system.workflow.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * The instances of processes.
 */
public class WfInstanceSet extends JpoSet implements IJpoSet {
    @Override
    public WfInstance getJpoInstance() {
        return new WfInstance();
    }

    /** The record's active instance, or (active false) its latest; null when it has none. */
    public WfInstance getInstance(IJpo record, boolean active) throws MroException {
        // An instance belongs to a record by table name and id together.
        addUserFilter("OWNERTABLE", "=" + record.getName());
        addUserFilter("OWNERID", "=" + record.getId());
        if (active) {
            addUserFilter("ACTIVE", "=1");
        }
        // Newest id first, so getJpo(0) is the latest instance; with active set, it is the latest
        // active one.
        setOrderBy("WFINSTANCEID desc");
        return (WfInstance) getJpo(0);
    }
}

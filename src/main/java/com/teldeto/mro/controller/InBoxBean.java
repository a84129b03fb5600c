/*
 * Lists the signed-in person's active workflow assignments, newest first, and opens the record
 * that an assignment points to in its own application. buildJpoSet replaces the base set logic
 * with a fixed query on the assignment table, and openrecord reads the clicked row and passes
 * "APP:OWNERID" to the page manager.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.MroClientPageMgr;

import java.io.IOException;

public class InBoxBean extends DataBean {
    public InBoxBean() {
    }

    public synchronized void reset() throws MroException {
        super.reset();
    }

    /** The signed-in user's open assignments, the newest first. */
    public void buildJpoSet() throws MroException {
        // Unlike the base buildJpoSet, the position and the sub beans are left as they are.
        jpoSet = mroSession.getUserServer().getJpoSet("WFASSIGNMENT");
        jpoSet.addUserFilter("PERSONID", "=" + getUserInfo().getPersonId());
        jpoSet.addUserFilter("ACTIVE", "=1");
        jpoSet.setOrderBy("WFASSIGNMENTID desc");
    }

    public int openrecord() throws MroException, IOException {
        // the record of the assignment of the row clicked, in its application
        IJpo assignment = getJpo(eventRow());
        MroClientPageMgr mgr = mroSession.getMroClientPageMgr();
        if (assignment != null) {
            // Application "WO" and owner id 1001 give "WO:1001", handed to the page manager with
            // the current event.
            return mgr.handleOpenRecordEvent(assignment.getString("APP") + ":" + assignment.getLong("OWNERID"), mgr.getCurevent());
        }
        return 0;
    }
}

package com.teldeto.mro.app.system.workflow.data;

import com.teldeto.mro.app.frepair.data.Frepair;
import com.teldeto.mro.app.system.role.data.Role;
import com.teldeto.mro.app.system.workflow.util.WFConstant;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A record's way through a process: the node it is at, the assignments of its tasks and its transactions.
 */
public class WfInstance extends Jpo {
    /**
     * One set of flags for every write the instance makes to itself, its assignments and its
     * transactions.
     */
    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    /** The node of the process with that id; null when there is none. */
    public IJpo getNode(String nodeId) throws MroException {
        return getJpoSet("NODES").getJpoByValue("NODEID", nodeId);
    }

    /**
     * Takes the record along the action from the node it is at, which a task leaves only for a person it is
     * assigned to: the record takes the action's status, a task reached is assigned to the persons its role
     * gives for the record, and a stop node ends the instance.
     */
    public void route(IJpo record, IJpo action) throws MroException {
        IJpo at = getNode(getString("NODEID"));
        // An ended instance refuses routing before anything is written.
        if (!getBoolean("ACTIVE")) {
            throw new MroException("workflow", "noinstance");
        }
        // Only a task node requires the current user to hold an open assignment; any other node
        // may be left by anyone.
        if (WFConstant.TASK.equals(at.getString("NODETYPE")) && !isAssigned(getUserInfo().getPersonId())) {
            throw new MroException("workflow", "notassigned", new Object[] { at.getString("TITLE") });
        }
        IJpo to = getNode(action.getString("TONODEID"));
        // Assignees are found before any write, so a task whose role gives nobody refuses the
        // route and leaves instance, record and assignments untouched.
        List<String> persons = WFConstant.TASK.equals(to.getString("NODETYPE")) ? assignees(record, to) : new ArrayList<String>();
        // leave must run while NODEID still names the node being left, because the transaction
        // reads it. It also closes the old assignments before new ones are added.
        leave(to.getString("NODEID"), action.getString("TITLE"));
        // the status goes through the record's own status change, which writes its history; a status it holds needs none
        boolean change = !action.isNull("STATUS") && !action.getString("STATUS").equals(record.getString("STATUS"));
        // Frepair is tested first, so it always takes its own dated changeStatus even if it is
        // also an IStatusJpo.
        if (change && record instanceof Frepair) {
            ((Frepair) record).changeStatus(action.getString("STATUS"), getUserServer().getDate(), action.getString("TITLE"));
        } else if (change && record instanceof IStatusJpo) {
            ((IStatusJpo) record).changeStatus(action.getString("STATUS"), action.getString("TITLE"));
        } else if (change) {
            // A record with neither kind of status change has STATUS written directly, without
            // access checks and without history.
            record.setValue("STATUS", action.getString("STATUS"), GWConstant.P_NOACCESSCHECK);
        }
        setValue("NODEID", to.getString("NODEID"), NOCHECK);
        // Reaching a stop node ends the instance. persons is then empty, since only task nodes get
        // assignees.
        setValue("ACTIVE", !WFConstant.STOP.equals(to.getString("NODETYPE")), NOCHECK);
        // A target that is not a task gets no assignments.
        for (String person : persons) {
            IJpo assignment = getJpoSet("ASSIGNMENTS").addJpo();
            assignment.setValue("WFINSTANCEID", getId(), NOCHECK);
            assignment.setValue("NODEID", to.getString("NODEID"), NOCHECK);
            assignment.setValue("PERSONID", person, NOCHECK);
            assignment.setValue("APP", getString("APP"), NOCHECK);
            assignment.setValue("OWNERID", record.getId(), NOCHECK);
            assignment.setValue("DESCRIPTION", to.getString("TITLE"), NOCHECK);
            // A record whose set has no DESCRIPTION field gets an empty RECORDDESC.
            assignment.setValue("RECORDDESC", record.getJpoSet().hasField("DESCRIPTION") ? record.getString("DESCRIPTION") : "", NOCHECK);
            assignment.setValue("ASSIGNDATE", getUserServer().getDate(), NOCHECK);
            assignment.setValue("ACTIVE", true, NOCHECK);
        }
    }

    /** Ends the active instance where it is. */
    public void stop() throws MroException {
        // Stopping an ended instance is refused, as in route.
        if (!getBoolean("ACTIVE")) {
            throw new MroException("workflow", "noinstance");
        }
        // A stop's transaction has no TONODEID or ACTIONTITLE, and NODEID stays at the node where
        // it stopped.
        leave(null, null);
        setValue("ACTIVE", false, NOCHECK);
    }

    /** Whether the person has an open assignment of the instance. */
    public boolean isAssigned(String personId) throws MroException {
        IJpoSet assignments = getJpoSet("ASSIGNMENTS");
        // Rows are read until getJpo returns null, so the whole set is checked.
        for (int i = 0; assignments.getJpo(i) != null; i++) {
            // Closed assignments don't count, so an assignment at a node already left gives no
            // right to route.
            if (assignments.getJpo(i).getBoolean("ACTIVE") && assignments.getJpo(i).getString("PERSONID").equals(personId)) {
                return true;
            }
        }
        return false;
    }

    /** The persons that the role of the task gives for the record; refused when it gives none. */
    private List<String> assignees(IJpo record, IJpo task) throws MroException {
        IJpoSet roles = getUserServer().getJpoSet("ROLE");
        // Only the first role with the task's ROLENAME is used.
        roles.addUserFilter("ROLENAME", "=" + task.getString("ROLENAME"));
        List<String> errors = new ArrayList<String>();
        List<String> persons = new ArrayList<String>();
        if (roles.getJpo(0) != null) {
            // The LinkedHashSet drops repeated persons in the role's order, so each person gets
            // one assignment. errors collects the role's reasons for giving nobody.
            persons.addAll(new LinkedHashSet<String>(((Role) roles.getJpo(0)).getPersonByRole(record, errors)));
        }
        // After de-duplication there is at most one empty id, so one remove clears it.
        persons.remove("");
        if (persons.isEmpty()) {
            // The message carries the task title, its role name and the role's errors joined by
            // spaces.
            throw new MroException("workflow", "noassignee", new Object[] { task.getString("TITLE"), task.getString("ROLENAME"), String.join(" ", errors) });
        }
        return persons;
    }

    /** Closes the open assignments and writes the transaction from the node the record is at. */
    private void leave(String toNode, String title) throws MroException {
        IJpoSet assignments = getJpoSet("ASSIGNMENTS");
        for (int i = 0; assignments.getJpo(i) != null; i++) {
            // Every open assignment closes, whoever holds it, so a task left by one assignee
            // closes for the others too.
            if (assignments.getJpo(i).getBoolean("ACTIVE")) {
                assignments.getJpo(i).setValue("ACTIVE", false, NOCHECK);
            }
        }
        IJpo transaction = getJpoSet("TRANSACTIONS").addJpo();
        transaction.setValue("WFINSTANCEID", getId(), NOCHECK);
        transaction.setValue("NODEID", getString("NODEID"), NOCHECK);
        if (toNode != null) {
            transaction.setValue("TONODEID", toNode, NOCHECK);
            transaction.setValue("ACTIONTITLE", title, NOCHECK);
        }
        transaction.setValue("PERSONID", getUserInfo().getPersonId(), NOCHECK);
        transaction.setValue("TRANSDATE", getUserServer().getDate(), NOCHECK);
    }
}

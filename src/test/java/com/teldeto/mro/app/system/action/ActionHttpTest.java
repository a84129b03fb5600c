/*
 * Drives the Actions application through the browser helpers of SystemAppTest. Each test opens
 * ACTION, builds action records by posting INSERT, setvalue and SAVE events, and runs them against
 * one service request inserted once for the class. sql() reads the tables back to see what a run
 * changed. Within the first test the order matters: the set-value action must run while STATUS is
 * still NEW, the status action then moves it to INPRG, and so the later rerun of TSTSET fails its
 * condition.
 */
package com.teldeto.mro.app.system.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.app.system.action.test.ActionCustom;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Actions application driven by the browser's events. */
public class ActionHttpTest extends SystemAppTest {

    @BeforeClass
    public static void start() throws Exception {
        // Inserted once for the whole class with STATUS NEW, which is the state the TSTSET
        // condition checks; every run() finds the record by this number.
        sql("insert into APPSERV (APPSERVNUM, DESCRIPTION, STATUS) values ('TSTSR', 'before', 'NEW')");
    }

    /** A new action of those fields (id after main_, value, ...), saved; the page where they were set. */
    private String action(String... idValues) throws Exception {
        // INSERT starts the new record that the following setvalue events fill; the empty string
        // is the event's control id.
        event("INSERT", "");
        // Prefixes only the even positions, the ids, so ("type", "SETVALUE") becomes ("main_type",
        // "SETVALUE"); the caller's array is changed in place.
        for (int i = 0; i < idValues.length; i += 2) {
            idValues[i] = "main_" + idValues[i];
        }
        // The page kept is the one after the last setvalue and before SAVE, so a message raised by
        // a field shows in it, as the custom-class check relies on.
        String html = set(idValues);
        event("SAVE", "");
        return html;
    }

    /** Runs the current action on the service request TSTSR. */
    private String run() throws Exception {
        set("main_recordid", String.valueOf(sql("select APPSERVID from APPSERV where APPSERVNUM = 'TSTSR'")));
        // The id is looked up by number because the insert at class start does not give APPSERVID;
        // main_recordid picks the record RUNACTION works on.
        return event("RUNACTION", "");
    }

    @Test
    public void actionsSetAValueChangeTheStatusAndRunACustomClassOnARecordThatMeetsTheirCondition() throws Exception {
        open("ACTION");
        action("actionnum", "TSTSET", "objectname", "APPSERV", "type", "SETVALUE", "parameter", "DESCRIPTION",
            "value", "set by an action", "condition", "STATUS = 'NEW'");
        // STATUS = 'NEW' holds here, so the description is written; the page message and the table
        // are both checked.
        assertTrue(run().contains("The action TSTSET ran on the record"));
        assertEquals(1, sql("select count(*) from APPSERV where APPSERVNUM = 'TSTSR' and DESCRIPTION = 'set by an action'"));

        // The status is given as inprg while the checks look for INPRG, and the description ends
        // up as the MEMO of the status history row.
        action("actionnum", "TSTSTATUS", "objectname", "APPSERV", "type", "CHANGESTATUS", "value", "inprg", "description", "started");
        run();
        assertEquals(1, sql("select count(*) from APPSERV where APPSERVNUM = 'TSTSR' and STATUS = 'INPRG'"));
        assertEquals(1, sql("select count(*) from APPSERVSTATUS where APPSERVNUM = 'TSTSR' and STATUS = 'INPRG' and MEMO = 'started'"));

        set("results_actionnum", "TSTSET");
        // Filtering the list on TSTSET and selecting row 0 makes it the current action again;
        // TSTSR is now INPRG, so its condition fails.
        event("selectrow", "results", "0");
        assertTrue(run().contains("The record does not meet the condition of the action TSTSET."));

        String html = action("actionnum", "TSTCUSTOM", "objectname", "APPSERV", "type", "CUSTOM", "classname", "java.lang.String");
        // The whole page is the assertion text, so a failure shows it.
        assertTrue(html, html.contains("java.lang.String is no class of custom actions."));
        set("main_classname", ActionCustom.class.getName());
        event("SAVE", "");
        assertTrue(run().contains("The action TSTCUSTOM ran on the record"));
    }

    @Test
    public void anActionNeedsATableAFieldOfItARecordWithAStatusAndACondition() throws Exception {
        open("ACTION");
        event("INSERT", "");
        // Each set checks one rule in turn: the object exists, CHANGESTATUS needs a status, the
        // parameter is not the id field, the parameter is a field, and the condition runs on the
        // object.
        assertTrue(set("main_objectname", "NOSUCH").contains("There is no object NOSUCH."));
        assertTrue(set("main_objectname", "SYS_DOMAIN", "main_type", "CHANGESTATUS").contains("The records of SYS_DOMAIN have no status"));
        assertTrue(set("main_parameter", "SYS_DOMAINID").contains("No action sets the id field"));
        // Only the message marker is checked for an unknown field.
        assertTrue(set("main_parameter", "NOSUCH").contains("mro-message"));
        assertTrue(set("main_condition", "NOSUCH = 1").contains("does not run on the object"));
        // CLEAR leaves the new action without a SAVE.
        event("CLEAR", "");
    }
}

/*
 * End-to-end HTTP tests of the repair workflow, driven through a browser session against one
 * shared database. The class-level setup adds a second process, WFPROC, bound to a different app.
 * Its only task has a role that yields no person, and it is used to test refusals and patch
 * export. The repair helper saves a repair and returns its id, and route picks an action row in
 * the routing dialog. Status and SQL counts then check what each step left in the tables. Each
 * test uses its own description, so the id lookup and later counts touch only that test's repair.
 */
package com.teldeto.mro.app.system.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.session.MroSession;

import java.net.URLDecoder;

import org.junit.BeforeClass;
import org.junit.Test;

/** Repairs routed through their process from the toolbar, the inbox, the process map, and a process carried by a patch. */
public class WorkflowHttpTest extends SystemAppTest {

    @BeforeClass
    public static void data() throws Exception {
        // WFPROC has two nodes and one action, so a patch carrying it must bring back exactly
        // three rows. Its task role WFNOBODY is meant to give no person.
        sql("insert ignore into ASSET (ASSETNUM, SITEID, LOCATION) values ('WFPUMP', 'MAIN', 'LINE1')",
            "insert into WFPROCESS (PROCESSNAME, APP, ACTIVE) values ('WFPROC', 'WFAPP', 1)",
            "insert into WFNODE (PROCESSNAME, NODEID, NODETYPE, TITLE, ROLENAME) values ('WFPROC', 'S', 'START', 'Start', null),"
            + " ('WFPROC', 'T', 'TASK', 'Unowned task', 'WFNOBODY')",
            "insert into WFACTION (PROCESSNAME, NODEID, TONODEID, TITLE) values ('WFPROC', 'S', 'T', 'Go')");
    }

    /** The page last shown by repair. */
    private String page;

    /** A new saved repair of the pump with that description, on its main tab; its id. */
    private int repair(String description) throws Exception {
        open("FREPAIR");
        event("INSERT", "");
        set("main_description", description, "main_assetnum", "WFPUMP", "main_repairloc", "CENTRAL");
        // The saved page is kept in page so a test can check which toolbar buttons it offered.
        page = event("SAVE", "");
        return sql("select FREPAIRID from FREPAIR where DESCRIPTION = '" + description + "'");
    }

    /** Routes the record along the action of that title in the routewf dialog. */
    private String route(String action) throws Exception {
        String html = event("ROUTEWF", "");
        // The regex finds the action row whose first cell is the title and takes its numeric
        // data-value. That value is posted as the chosen row when the dialog is confirmed.
        return event("dialogok", "routewf_route", Browser.find(html, "data-ctrl=\"routewf_actions\" data-value=\"(\\d+)\"[^>]*><td>" + action + "<"));
    }

    /**
     * Returns 1 when the repair currently has that status and 0 otherwise, because the id selects
     * at most one row.
     */
    private static int status(int id, String status) throws Exception {
        return sql("select count(*) from FREPAIR where FREPAIRID = " + id + " and STATUS = '" + status + "'");
    }

    @Test
    public void aRepairRoutedTwiceMovesThroughTwoNodesTheStatusFollowsAndItsAssigneeOpensItFromTheInbox() throws Exception {
        int id = repair("WF routed twice");
        // The first ROUTEWF on a repair in no process starts the repair process and moves it
        // straight to the approval node, which sets WAPPR.
        assertTrue(event("ROUTEWF", "").contains("The record is at Approve the repair now."));
        assertEquals(1, status(id, "WAPPR"));

        MroSession session = browser.session();
        String inbox = StartCenter.getStartCenter(session).parse();
        // The regex captures text like data-ctrl="scX" data-value="12". Splitting that on quotes
        // gives the pieces data-ctrl=, scX, data-value= and 12, so row[1] is the control id and
        // row[3] is the value.
        String[] row = Browser.find(inbox, "(data-ctrl=\"sc\\w+\" data-value=\"\\d+\")><td>Approve the repair</td><td>WF routed twice<").split("\"");
        // Opening from the inbox is expected to stop at the licence check, so the test does the
        // opening by hand below.
        assertTrue(browser.post("page", "startcenter", "event", "openrecord", "targetid", row[1], "value", row[3]).contains("The licence server refused the licence for FREPAIR"));
        // what openrecord does once the licence check has passed
        browser.open(session, "FREPAIR");
        assertTrue(session.getCurrentPage().selectRecord(id));

        assertTrue(route("Approve").contains("The record is at Repair the asset now."));
        assertEquals(1, status(id, "APPR"));
        // After approval, the REPAIR node holds an active assignment to ADMIN, the logged-in user.
        assertEquals(1, sql("select count(*) from WFASSIGNMENT where OWNERID = " + id + " and ACTIVE = 1 and NODEID = 'REPAIR' and PERSONID = 'ADMIN'"));
        assertTrue(route("Close").contains("The process of the record has ended."));
        assertEquals(1, status(id, "CLOSE"));
        // Ending the process deactivates every assignment, which is why the inbox below no longer
        // lists the repair.
        assertEquals(0, sql("select count(*) from WFASSIGNMENT where OWNERID = " + id + " and ACTIVE = 1"));
        assertFalse(StartCenter.getStartCenter(session).parse().contains("WF routed twice"));
    }

    @Test
    public void theMapOfARoutedRecordMarksItsNodeAndADocumentAttachedAtATaskStaysWithIt() throws Exception {
        int id = repair("WF mapped");
        event("ROUTEWF", "");
        // The file is attached while the record sits at the approval node.
        browser.upload("wf.txt", "notes".getBytes("UTF-8"), new String[] { "description", "Notes" }, "event", "uploadfile", "targetid", "main_files");
        route("Approve");
        // The attachment keeps the node it was added at, APPROVE, even after the record has been
        // routed on.
        assertEquals(1, sql("select count(*) from SYS_DOCLINK where OWNERTABLE = 'FREPAIR' and OWNERID = " + id + " and NODEID = 'APPROVE'"));

        String html = event("VIEWWF", "");
        assertTrue(html, html.contains("<tr class=\"current\" data-node=\"REPAIR\"><td>Repair the asset (the record is here)</td>"));
        // In the map's table, the APPROVE row has three cells before the attachment name.
        assertTrue(html, html.matches("(?s).*data-node=\"APPROVE\">(<td>[^<]*</td>){3}<td>wf.txt</td>.*"));
        // The map is an SVG held URL-encoded in a data URI, so it is decoded before its shapes are
        // matched.
        String map = URLDecoder.decode(Browser.find(html, "<img src=\"data:image/svg\\+xml;charset=utf-8,([^\"]+)\""), "UTF-8");
        assertTrue(map, map.matches(".*<rect class='current'[^>]*/><text[^>]*>Repair the asset</text>.*"));
        // Splitting on the plain node marker gives four pieces, so three nodes are drawn as plain
        // nodes and the current one is drawn apart.
        assertEquals(4, map.split("<rect class='node'").length);
        event("dialogcancel", "viewwf_close");

        assertTrue(event("STOPWF", "").contains("The process of the record is stopped."));
        assertEquals(0, sql("select count(*) from WFINSTANCE where OWNERID = " + id + " and OWNERTABLE = 'FREPAIR' and ACTIVE = 1"));
        // A second stop finds no active instance and only reports that the record is in no
        // process.
        assertTrue(event("STOPWF", "").contains("The record is in no process."));
        // a copy starts with no process
        event("DUPLICATE", "");
        event("SAVE", "");
        assertTrue(event("VIEWWF", "").contains("The record is in no process."));
        // Both the original and its copy carry the description, so the count is 2.
        assertEquals(2, sql("select count(*) from FREPAIR where DESCRIPTION = 'WF mapped'"));
    }

    @Test
    public void routingNeedsASavedRecordAnEnabledProcessTheAssigneeAndAPersonForTheNextTask() throws Exception {
        open("FREPAIR");
        event("INSERT", "");
        set("main_description", "WF unsaved");
        // Routing is refused while the record has unsaved changes. CLEAR then drops the unsaved
        // insert before the next repair.
        assertTrue(event("ROUTEWF", "").contains("Save or clear the changes first."));
        event("CLEAR", "");

        int id = repair("WF refused");
        event("ROUTEWF", "");
        // Moving the active assignment to another person makes ADMIN no longer the assignee. The
        // route is then refused and the status stays WAPPR.
        sql("update WFASSIGNMENT set PERSONID = 'WFOTHER' where OWNERID = " + id + " and ACTIVE = 1");
        assertTrue(route("Approve").contains("The record is at Approve the repair, which is not assigned to you."));
        assertEquals(1, status(id, "WAPPR"));

        // The finally block puts back both the enabled repair process and WFPROC's binding to
        // WFAPP. The other tests share this database and rely on both.
        sql("update WFPROCESS set ACTIVE = 0 where PROCESSNAME = 'FREPAIR'");
        try {
            repair("WF no process");
            assertFalse(page, page.contains(">Route workflow<"));
            assertTrue(event("ROUTEWF", "").contains("FREPAIR has no enabled process."));
            // Binding WFPROC to FREPAIR makes it the enabled process for repairs, so routing now
            // reaches its unowned task.
            sql("update WFPROCESS set APP = 'FREPAIR' where PROCESSNAME = 'WFPROC'");
            assertTrue(event("ROUTEWF", "").contains("Nobody can take Unowned task: the role WFNOBODY gives no person for the record."));
            // The refusal leaves no WFPROC instance behind.
            assertEquals(0, sql("select count(*) from WFINSTANCE where PROCESSNAME = 'WFPROC'"));
        } finally {
            sql("update WFPROCESS set ACTIVE = 1 where PROCESSNAME = 'FREPAIR'", "update WFPROCESS set APP = 'WFAPP' where PROCESSNAME = 'WFPROC'");
        }
    }

    @Test
    public void aPatchWithAProcessBringsItIntoADatabaseWithoutIt() throws Exception {
        open("MIGRATE");
        event("INSERT", "");
        set("main_patchnum", "WFP");
        event("SAVE", "");
        event("addworkflow", "main_add_workflows");
        set("addworkflow_processname", "WFPROC");
        event("filtertable", "addworkflow_table");
        // The dialog adds the first row of the table filtered to WFPROC.
        event("dialogok", "addworkflow_add", "0");
        event("SAVE", "");
        event("EXPORT", "");
        event("dialogok", "export");
        // The exported patch file is taken from the browser's download buffer.
        byte[] zip = browser.bytes.toByteArray();

        // The process and the patch are removed so that the import has to create both again.
        sql("delete from WFACTION where PROCESSNAME = 'WFPROC'", "delete from WFNODE where PROCESSNAME = 'WFPROC'",
            "delete from WFPROCESS where PROCESSNAME = 'WFPROC'", "delete from PATCHITEM where PATCHNUM = 'WFP'", "delete from PATCH where PATCHNUM = 'WFP'");
        open("MIGRATE");
        event("importpatch", "");
        String html = browser.upload("WFP.zip", zip, new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("<td>WORKFLOW</td><td>WFPROC</td>"));
        assertTrue(event("dialogok", "patchinfo").contains("The patch WFP is imported."));
        assertEquals(1, sql("select count(*) from WFPROCESS where PROCESSNAME = 'WFPROC' and APP = 'WFAPP' and ACTIVE = 1"));
        // Two nodes plus one action, the same three rows the setup inserted.
        assertEquals(3, sql("select count(*) from WFNODE where PROCESSNAME = 'WFPROC'") + sql("select count(*) from WFACTION where PROCESSNAME = 'WFPROC'"));
    }

    @Test
    public void aStatusThatANodeSetsIsWrittenToTheStatusHistory() throws Exception {
        int id = repair("WF history");
        event("ROUTEWF", "");
        // The WAPPR history row carries the memo from the approval node.
        assertEquals(1, sql("select count(*) from FREPAIRSTATUS h join FREPAIR r on r.FREPAIRNUM = h.FREPAIRNUM where FREPAIRID = " + id
            + " and h.STATUS = 'WAPPR' and MEMO = 'Ask for approval'"));
    }

    @Test
    public void aStoppedProcessStartsAnewAtItsFirstNode() throws Exception {
        int id = repair("WF restarted");
        event("ROUTEWF", "");
        event("STOPWF", "");
        assertTrue(event("ROUTEWF", "").contains("The record is at Approve the repair now."));
        assertEquals(1, sql("select count(*) from WFINSTANCE where OWNERTABLE = 'FREPAIR' and OWNERID = " + id + " and ACTIVE = 1"));
        // After a stop and a restart at the first node, the repair still has just one
        // status-history row.
        assertEquals(1, sql("select count(*) from FREPAIRSTATUS h join FREPAIR r on r.FREPAIRNUM = h.FREPAIRNUM where FREPAIRID = " + id));
    }
}

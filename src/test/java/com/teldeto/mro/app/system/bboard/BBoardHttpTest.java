/*
 * Tests the bulletin board application by posting raw events through its own Browser, without the
 * SystemAppTest base. Class setup adds a user BBREADER in group BBREADERS. The tests post messages
 * as admin, then check what a reader's session sees through BBoardSet.getBBoardSet and what the
 * admin's start center lists. They also cover the read log, the status change, the date window,
 * the return to the portal and the messages for refused values.
 */
package com.teldeto.mro.app.system.bboard;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.bboard.data.BBoardSet;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bulletin board application driven as the browser drives it, and who sees which message. */
public class BBoardHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // PERSONID and PASSWORD are copied from ADMIN so the new login works like the admin's;
            // insert ignore keeps a rerun on the same database from failing on existing keys.
            st.executeUpdate("insert ignore into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'BBREADER', 'bbreader', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert ignore into SYS_GROUP (GROUPNAME, DESCRIPTION) values ('BBREADERS', 'Readers')");
            st.executeUpdate("insert ignore into SYS_GROUPUSER (GROUPNAME, USERID) values ('BBREADERS', 'BBREADER')");
        }
    }

    /** The subjects of the messages valid for the session's user. */
    private static List<String> board(MroSession session) throws Exception {
        // getBBoardSet gives only the messages valid for the session's user, not every BBOARD row.
        IJpoSet valid = ((BBoardSet) session.getUserServer().getJpoSet("BBOARD")).getBBoardSet();
        List<String> subjects = new ArrayList<String>();
        // Walks by index until getJpo returns null, which ends the loop here instead of a count.
        for (int i = 0; valid.getJpo(i) != null; i++) {
            subjects.add(valid.getJpo(i).getString("SUBJECT"));
        }
        return subjects;
    }

    @Test
    public void postAMessageForAGroupChangeItsStatusAndReadIt() throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "BBOARD");
        // The INSERT button's control id is read from the application page.
        html = browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        html = browser.post("event", "setvalue", "targetid", "main_subject", "value", "For readers");
        html = browser.post("event", "addrow", "targetid", "main_groups");
        // addrow on the groups table opens a selection dialog; the data-value of the row whose
        // first cell is BBREADERS is the row to select.
        html = browser.post("event", "selectrow", "targetid", "selectgroup_table", "value",
            Browser.find(html, "data-ctrl=\"selectgroup_table\" data-value=\"(\\d+)\"><td>BBREADERS<"));
        html = browser.post("event", "dialogok", "targetid", Browser.find(html, "data-event=\"dialogok\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("<td>BBREADERS</td>"));
        browser.post("event", "SAVE", "targetid", "");
        // The audience row ties the new message to the group.
        assertEquals(1, rows("BBAUDIENCE", "PERSONGROUP = 'BBREADERS' and BBOARDID in (select BBOARDID from BBOARD where SUBJECT = 'For readers' and POSTBY = 'ADMIN')"));

        // A second Browser gives the reader a session of its own.
        MroSession reader = new Browser().login("bbreader");
        assertTrue(board(reader).contains("For readers"));
        // The start center built for the admin does not list the group's message.
        String sc = StartCenter.getStartCenter(browser.login("admin")).parse();
        assertFalse(sc, sc.contains("For readers"));
        // The first readmessage link gives its control id and its data-value, the BBOARD id later
        // matched against COMMLOG.OWNERID.
        String[] read = { Browser.find(sc, "data-event=\"readmessage\" data-ctrl=\"([^\"]+)\""), Browser.find(sc, "data-event=\"readmessage\" data-ctrl=\"[^\"]+\" data-value=\"(\\d+)\"") };
        // Posted with page startcenter, since the event belongs to the start center and not to the
        // current application.
        sc = browser.post("page", "startcenter", "event", "readmessage", "targetid", read[0], "value", read[1]);
        assertTrue(sc, sc.contains("<small>Read</small>"));
        // Reading writes one COMMLOG row for ADMIN owned by that BBOARD record.
        assertEquals(1, rows("COMMLOG", "OWNERTABLE = 'BBOARD' and USERID = 'ADMIN' and OWNERID = " + read[1]));

        html = browser.post("event", "changeapp", "value", "BBOARD");
        browser.post("event", "setvalue", "targetid", "results_subject", "value", "For readers");
        // After filtering on the subject, row 0 of results is the message.
        browser.post("event", "selectrow", "targetid", "results", "value", "0");
        html = browser.post("event", "changetab", "targetid", "bboard_tabs", "value", "bboard_main");
        html = browser.post("event", "CHANGESTATUS", "targetid", Browser.find(html, "data-event=\"CHANGESTATUS\" data-ctrl=\"([^\"]+)\""));
        html = browser.post("event", "setvalue", "targetid", "changestatus_status", "value", "INACTIVE");
        html = browser.post("event", "dialogok", "targetid", Browser.find(html, "data-event=\"dialogok\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, rows("BBOARD", "SUBJECT = 'For readers' and STATUS = 'INACTIVE'"));
        // The reader's session made earlier no longer lists the inactive message.
        assertFalse(board(reader).contains("For readers"));
    }

    @Test
    public void aMessageShowsOnlyBetweenItsDatesAndAnExpiryBeforeThePostIsRefused() throws Exception {
        IJpoSet board = MroServer.getMroServer().getSysJpoSet("BBOARD");
        long now = System.currentTimeMillis();
        // Offsets from now in milliseconds: 3600000 is one hour, so Not yet starts in an hour,
        // Over ended an hour ago and only Now on spans now.
        String[][] messages = { { "Not yet", "3600000", "7200000" }, { "Over", "-7200000", "-3600000" }, { "Now on", "-3600000", "3600000" } };
        for (String[] m : messages) {
            board.addJpo().setValue("SUBJECT", m[0]);
            // The row just added is the last, at count() - 1.
            board.getJpo(board.count() - 1).setValue("POSTDATE", new java.util.Date(now + Long.parseLong(m[1])));
            board.getJpo(board.count() - 1).setValue("EXPIREDATE", new java.util.Date(now + Long.parseLong(m[2])));
        }
        // Saved through the server's system set rather than through the application.
        board.save();
        List<String> seen = board(new Browser().login("bbreader"));
        assertTrue(seen.toString(), seen.contains("Now on") && !seen.contains("Not yet") && !seen.contains("Over"));

        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "BBOARD");
        browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "main_postdate", "value", "2030-01-02 00:00:00");
        html = browser.post("event", "setvalue", "targetid", "main_expiredate", "value", "2030-01-01 00:00:00");
        // The refusal shows when the expiry date is set, before any SAVE.
        assertTrue(html, html.contains("A message must expire after it is posted."));
    }

    @Test
    public void startCenterLeavesForThePortalAfterTwoApplicationsOfTheMenu() throws Exception {
        MroSession session = browser.login("admin");
        browser.post("event", "changeapp", "value", "BBOARD");
        String html = browser.post("event", "changeapp", "value", "MENUMNG");
        // After two applications from the menu, the Start center link sends the response to the
        // portal through the X-Mro-Location header and leaves the session without a current page.
        browser.post("event", "returnApp", "targetid", Browser.find(html, "data-event=\"returnApp\" data-ctrl=\"([^\"]+)\">Start center"));
        assertEquals("/portal.jsp", browser.headers.get("X-Mro-Location"));
        assertEquals(null, session.getCurrentPage());
    }

    @Test
    public void aRefusedValueIsToldInASentence() throws Exception {
        browser.login("admin");
        browser.click(browser.post("event", "changeapp", "value", "BBOARD"), "INSERT");
        // A time without seconds is refused; the form accepted above is yyyy-MM-dd HH:mm:ss.
        assertTrue(browser.set("main_postdate", "2026-12-12 10:00").contains("2026-12-12 10:00 is not a date and time"));
        // %0257d of 0 gives 257 zeros, one over the 256-character limit.
        assertTrue(browser.set("main_subject", String.format("%0257d", 0)).contains("is longer than the 256 characters"));
    }
}

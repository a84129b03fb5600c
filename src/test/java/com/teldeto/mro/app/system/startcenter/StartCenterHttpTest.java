/*
 * Works the start-center settings page as VIEWER, a member of two groups that each carry a
 * start-center template. The page lists the templates of the user's groups, changes what a
 * result-set portlet shows, hides and relabels a portlet, and switches templates. Setup inserts
 * KPISC, OTHERSC, the user, its groups and grants into the database. ADMINSC and its portlets come
 * from the database TestDb starts. Every change is checked by rendering StartCenter for the same
 * session.
 */
package com.teldeto.mro.app.system.startcenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.session.MroSession;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The user's start center settings page: a start center of the user's groups picked, what a portlet shows changed, a portlet hidden and shown again. */
public class StartCenterHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // KPISC holds one KPI graph portlet, K1; OTHERSC belongs to no group of VIEWER.
            st.executeUpdate("insert ignore into SYS_SCTEMPLATE (SCTEMPLATEID, DESCRIPTION, PRESENTATION) values ('KPISC', 'KPIs only',"
                + " '<startcenter layout=\"100\"><kpigraph layoutid=\"K1\" column=\"1\" label=\"Blocked now\" kpiname=\"BLOCKEDUSERS\"/></startcenter>'),"
                + " ('OTHERSC', 'Of no group of mine', '<startcenter layout=\"100\"/>')");
            // VIEWER copies the ADMIN row's PERSONID and PASSWORD values.
            st.executeUpdate("insert ignore into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'VIEWER', 'viewer', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            // SCVIEW1 points at ADMINSC and SCVIEW2 at KPISC, so VIEWER may choose either.
            st.executeUpdate("insert ignore into SYS_GROUP (GROUPNAME, DESCRIPTION, SCTEMPLATEID) values ('SCVIEW1', 'Viewers', 'ADMINSC'), ('SCVIEW2', 'KPI viewers', 'KPISC')");
            st.executeUpdate("insert ignore into SYS_GROUPUSER (GROUPNAME, USERID) values ('SCVIEW1', 'VIEWER'), ('SCVIEW2', 'VIEWER')");
            // Only SCVIEW1 gets grants: READ on STARTCENTER and on CRONTASK.
            st.executeUpdate("insert ignore into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('SCVIEW1', 'STARTCENTER', 'READ'), ('SCVIEW1', 'CRONTASK', 'READ')");
        }
    }

    /**
     * Selects the template by its first cell in the templates list and makes it the user's start
     * center; returns the page after the switch.
     */
    private String use(String template) throws Exception {
        String html = browser.post("event", "changeapp", "value", "STARTCENTER");
        return browser.post("event", "selectrecord", "targetid", "templates_use", "value",
            Browser.find(html, "data-ctrl=\"templates\" data-value=\"(\\d+)\"[^>]*><td>" + template + "<"));
    }

    /**
     * Opens the display dialog on the portlet's row, sets the row count and the columns, and
     * returns the page after OK. An empty columns string is still posted.
     */
    private String display(String html, String portlet, String rows, String columns) throws Exception {
        browser.post("event", "modifyrsdisplay", "targetid", "portlets_display", "value",
            Browser.find(html, "data-ctrl=\"portlets\" data-value=\"(\\d+)\"[^>]*><td>" + portlet + "<"));
        browser.post("event", "setvalue", "targetid", "modifyrsdisplay_rowstodisplay", "value", rows);
        browser.post("event", "setvalue", "targetid", "modifyrsdisplay_attributes", "value", columns);
        return browser.post("event", "dialogok", "targetid", "modifyrsdisplay");
    }

    @Test
    public void pickAStartCenterOfMyGroupsChangeWhatAPortletShowsHideAndShowIt() throws Exception {
        MroSession session = browser.login("viewer");
        String html = browser.post("event", "changeapp", "value", "STARTCENTER");
        // Only templates of the user's groups are listed.
        assertTrue(html, html.contains("<td>ADMINSC</td>") && html.contains("<td>KPISC</td>") && !html.contains("<td>OTHERSC</td>"));
        // ADMKPI1 is not a list portlet, so a row count for it is refused.
        assertTrue(display(html, "ADMKPI1", "3", "").contains("The portlet ADMKPI1 shows rows only as a list"));
        // The dialog stays open after the refusal and is cancelled.
        html = browser.post("event", "dialogcancel", "targetid", "modifyrsdisplay");
        // ADMRS1 is set to one row with only CRONTASKNAME.
        html = display(html, "ADMRS1", "1", "CRONTASKNAME");
        String sc = StartCenter.getStartCenter(session).parse();
        // The rendered table has one header cell and one body row with one upper-case cell.
        assertTrue(sc, sc.matches("(?s).*<thead><tr><th>[^<]+</th></tr></thead>\\s*<tbody>\\s*<tr [^>]*><td>[A-Z_]+</td></tr>\\s*</tbody>.*"));

        // The row index is kept so the same portlet is selected twice.
        String row = Browser.find(html, "data-ctrl=\"portlets\" data-value=\"(\\d+)\"[^>]*><td>ADMBB1<");
        browser.post("event", "selectrow", "targetid", "portlets", "value", row);
        browser.post("event", "setvalue", "targetid", "portlets_edit_visible", "value", "false");
        browser.post("event", "execute", "targetid", "portlets_save");
        // After the save, the hidden portlet no longer renders.
        assertFalse(StartCenter.getStartCenter(session).parse().contains("<h3>Bulletin board</h3>"));
        browser.post("event", "selectrow", "targetid", "portlets", "value", row);
        browser.post("event", "setvalue", "targetid", "portlets_edit_visible", "value", "true");
        browser.post("event", "setvalue", "targetid", "portlets_edit_label", "value", "News");
        browser.post("event", "execute", "targetid", "portlets_save");
        // Shown again, the portlet renders under its new label.
        assertTrue(StartCenter.getStartCenter(session).parse().contains("<h3>News</h3>"));

        // After the switch to KPISC, the portlet list shows K1.
        assertTrue(use("KPISC").contains("<td>K1</td>"));
        sc = StartCenter.getStartCenter(session).parse();
        // Settings made on ADMINSC portlets do not carry over to KPISC.
        assertTrue(sc, sc.contains("<h3>Blocked now</h3>") && !sc.contains("<h3>News</h3>"));
        use("ADMINSC");
        // Back on ADMINSC, the relabelled portlet keeps its label.
        assertTrue(StartCenter.getStartCenter(session).parse().contains("<h3>News</h3>"));
    }

    @Test
    public void aResultSetShowsOnlyColumnsOfItsApplication() throws Exception {
        browser.login("viewer");
        String html = browser.post("event", "changeapp", "value", "STARTCENTER");
        // Columns are checked against the portlet's application, so BOGUS is refused.
        assertTrue(display(html, "ADMRS1", "1", "CRONTASKNAME,BOGUS").contains("BOGUS is not a valid value of Columns."));
    }
}

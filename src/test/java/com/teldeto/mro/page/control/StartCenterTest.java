/*
 * Tests the admin start center that StartCenter.getStartCenter builds for a session: its
 * result-set, chart, bulletin and KPI portlets and the configuration rows saved on the first
 * build. It also covers the dialogs that relabel, hide and delete portlets, and the handling of a
 * saved query the user may not see and of expired messages. After each test the session's
 * start-center cache is reset, so the next call rebuilds from the tables. Tests that change shared
 * rows undo the changes in finally blocks.
 */
package com.teldeto.mro.page.control;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.startcenter.DisplaySettings;
import com.teldeto.mro.app.system.startcenter.ModifyRSDisplay;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import net.sf.json.JSONObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The administrator's start center, built from the MAXADMIN group's template and the user's SYS_LAYOUT rows. */
public class StartCenterTest {

    private static MroSession session;

    @BeforeClass
    public static void login() throws Exception {
        TestDb.start();
        session = AdminSession.login();
    }

    @After
    public void forget() {
        // Clears the session's cached start center so the next test builds it afresh from the
        // tables.
        session.resetStartCenterCache();
    }

    @Test
    public void adminSeesTheTemplatesPortletsWithTheirData() throws Exception {
        StartCenter sc = StartCenter.getStartCenter(session);
        String html = sc.parse();
        assertTrue(html, html.contains("<h3>Cron tasks</h3>") && html.contains("<td>LICENSE</td><td>Licence check</td>"));
        assertTrue(html.contains("<h4>Welcome to MRO</h4>"));
        assertTrue(html.contains("<h3>Domains per kind</h3>") && html.contains("data-option=\"{&quot;title&quot;:"));
        // The users figure must equal the active users counted directly in SYS_USER.
        assertTrue(html.contains(">" + rows("SYS_USER", "STATUS = 'ACTIVE'") + " users</b>"));

        // The chart is the first sub-control of the first column's second portlet. The series
        // value at the x-axis position of ALN must equal the count of ALN domains.
        Chart chart = (Chart) sc.getFirstCol().get(1).getSubs().get(0);
        JSONObject option = chart.getOptions();
        int aln = option.getJSONObject("xAxis").getJSONArray("data").indexOf("ALN");
        assertEquals(String.valueOf(rows("SYS_DOMAIN", "DOMAINTYPE = 'ALN'")), option.getJSONArray("series").getJSONObject(0).getJSONArray("data").getString(aln));

        // The first build stores one default configuration of ADMIN with the ADMINSC template,
        // plus five layout rows for it.
        assertEquals(1, rows("SYS_SCCONFIG", "USERID = 'ADMIN' and SCTEMPLATEID = 'ADMINSC' and ISDEFAULT = 1"));
        assertEquals(5, rows("SYS_LAYOUT", "SCCONFIGID in (select SYS_SCCONFIGID from SYS_SCCONFIG where USERID = 'ADMIN')"));
        // Portlet links post openrecord with the portlet's own id as the target.
        assertTrue(sc.getId().startsWith("sc") && html.contains("data-event=\"openrecord\" data-ctrl=\"" + sc.getFirstCol().get(0).getId() + "\""));
    }

    @Test
    public void displaySettingsHidePortletsAndChangeTheirDisplay() throws Exception {
        StartCenter sc = StartCenter.getStartCenter(session);
        ModifyRSDisplay rsDisplay = new ModifyRSDisplay();
        // ResultSet is this package's result-set portlet class, not the JDBC type; the dialog
        // edits the first column's first portlet.
        rsDisplay.setupBean(session, sc.getPage(), (ResultSet) sc.getFirstCol().get(0));
        // A new label and a column list of DESCRIPTION alone; execute reports 1 when applied.
        rsDisplay.getJpoSet().getJpo(0).setValue("LABEL", "My tasks");
        rsDisplay.getJpoSet().getJpo(0).setValue("ATTRIBUTES", "DESCRIPTION");
        assertEquals(1, rsDisplay.execute());
        DisplaySettings settings = new DisplaySettings();
        settings.setupBean(session, sc.getPage(), null);
        // Hides the portlet whose layout id is ADMKPI1, and the next line deletes the first
        // portlet of the second column.
        settings.getJpoSet().getJpoByValue("LAYOUTID", "ADMKPI1").setValue("VISIBLE", false);
        assertEquals(1, settings.execute());
        assertEquals(1, ((MroPortlet) sc.getSecondCol().get(0)).deleteportlet());
        try {
            // The rebuilt page shows neither the welcome bulletin nor the active-users figure. The
            // relabelled task list ends each row with the description cell.
            String html = StartCenter.getStartCenter(session).parse();
            assertFalse(html, html.contains("Welcome to MRO") || html.contains("Active users"));
            assertTrue(html, html.contains("<h3>My tasks</h3>") && html.contains("<td>Licence check</td></tr>"));
        } finally {
            // Reloads the layout rows and makes every one visible with no label or column
            // override, then saves them with execute.
            settings.getJpoSet().reset();
            for (int i = 0; settings.getJpoSet().getJpo(i) != null; i++) {
                settings.getJpoSet().getJpo(i).setValue("VISIBLE", true);
                settings.getJpoSet().getJpo(i).setValueNull("LABEL");
                settings.getJpoSet().getJpo(i).setValueNull("ATTRIBUTES");
            }
            settings.execute();
        }
    }

    @Test
    public void missingSavedQueryAndExpiredMessagesAreNotShown() throws Exception {
        // ALLTASKS is made private to another owner, so ADMIN no longer sees it.
        IJpoSet queries = MroServer.getMroServer().getSysJpoSet("SYS_QUERY");
        queries.setUserWhere("CLAUSENAME = 'ALLTASKS'");
        queries.getJpo(0).setValue("ISPUBLIC", false);
        queries.getJpo(0).setValue("OWNER", "SOMEONE");
        queries.save();
        IJpoSet board = MroServer.getMroServer().getSysJpoSet("BBOARD");
        IJpo old = board.addJpo();
        old.setValue("SUBJECT", "Old news");
        // Expired one minute ago, so the message must not appear.
        old.setValue("EXPIREDATE", new java.util.Date(System.currentTimeMillis() - 60000L));
        board.save();
        // A fresh login has no cached start center and sees the changed rows.
        MroSession other = AdminSession.login();
        try {
            String html = StartCenter.getStartCenter(other).parse();
            assertTrue(html, html.contains("The saved query ALLTASKS of CRONTASK does not exist or is not yours."));
            assertTrue(html.contains("Welcome to MRO") && !html.contains("Old news"));
        } finally {
            // Restores the query as public and owned by ADMIN.
            queries.reset();
            queries.getJpo(0).setValue("ISPUBLIC", true);
            queries.getJpo(0).setValue("OWNER", "ADMIN");
            queries.save();
        }
    }

    @Test
    public void kpiInAPageShowsItsValueAndState() throws Exception {
        // The KPI is built from XML on the start center's page.
        PageControl kpi = StartCenter.getStartCenter(session).getPage().buildPageControl(
            org.dom4j.DocumentHelper.parseText("<kpi kpiname=\"ACTIVEUSERS\" title=\"Users\"/>").getRootElement());
        int users = rows("SYS_USER", "STATUS = 'ACTIVE'");
        String html = kpi.parse();
        // State by user count: 10 or more is Good, 1 to 5 is Caution, and any other count is
        // Alarm. For example 3 gives "3 users: Caution" and 7 gives Alarm.
        assertTrue(html, html.contains("<b>Users</b>") && html.contains(users + " users: " + (users >= 10 ? "Good" : users >= 1 && users <= 5 ? "Caution" : "Alarm")));
    }

}

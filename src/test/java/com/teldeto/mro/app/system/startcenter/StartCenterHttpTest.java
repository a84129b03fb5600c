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

/** The user's start center settings page: another template picked, a portlet hidden and shown again. */
public class StartCenterHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert ignore into SYS_SCTEMPLATE (SCTEMPLATEID, DESCRIPTION, PRESENTATION) values ('KPISC', 'KPIs only',"
                + " '<startcenter layout=\"100\"><kpigraph layoutid=\"K1\" column=\"1\" label=\"Blocked now\" kpiname=\"BLOCKEDUSERS\"/></startcenter>')");
        }
    }

    private String use(String template) throws Exception {
        String html = browser.post("event", "changeapp", "value", "STARTCENTER");
        return browser.post("event", "selectrecord", "targetid", "templates_use", "value",
            Browser.find(html, "data-ctrl=\"templates\" data-value=\"(\\d+)\"[^>]*><td>" + template + "<"));
    }

    @Test
    public void pickATemplateAndHideAndShowAPortlet() throws Exception {
        MroSession session = browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "STARTCENTER");
        String row = Browser.find(html, "data-ctrl=\"portlets\" data-value=\"(\\d+)\"><td>ADMBB1<");
        browser.post("event", "selectrow", "targetid", "portlets", "value", row);
        browser.post("event", "setvalue", "targetid", "portlets_edit_visible", "value", "false");
        browser.post("event", "execute", "targetid", "portlets_save");
        assertFalse(StartCenter.getStartCenter(session).parse().contains("<h3>Bulletin board</h3>"));
        browser.post("event", "selectrow", "targetid", "portlets", "value", row);
        browser.post("event", "setvalue", "targetid", "portlets_edit_visible", "value", "true");
        browser.post("event", "setvalue", "targetid", "portlets_edit_label", "value", "News");
        browser.post("event", "execute", "targetid", "portlets_save");
        assertTrue(StartCenter.getStartCenter(session).parse().contains("<h3>News</h3>"));

        use("KPISC");
        String sc = StartCenter.getStartCenter(session).parse();
        assertTrue(sc, sc.contains("<h3>Blocked now</h3>") && !sc.contains("<h3>Cron tasks</h3>"));
        use("ADMINSC");
        assertTrue(StartCenter.getStartCenter(session).parse().contains("<h3>Cron tasks</h3>"));
    }
}

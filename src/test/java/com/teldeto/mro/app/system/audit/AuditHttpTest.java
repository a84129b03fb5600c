package com.teldeto.mro.app.system.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.audit.data.AuditLogFileJob;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Audit application and the audit rows the pages write, driven by the browser's events. */
public class AuditHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    /** The Audit page on the application that the tree's node of that label opens, under System configuration. */
    private String openInTree(String label) throws Exception {
        browser.open(browser.login("admin"), "AUDIT");
        String html = post("event", "changetab", "targetid", "audit_tabs", "value", "audit_main");
        html = post("event", "expandnode", "targetid", Browser.find(html, "data-event=\"expandnode\" data-ctrl=\"([^\"]+)\">\\+</a>\\s*<a[^>]*>System configuration<"));
        return post("event", "clicknode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>" + label + "<"));
    }

    @Test
    public void anAuditedSaveAndTableEventWriteTheirRowsAndTheArchiveJobMovesOldRowsToAFile() throws Exception {
        String html = openInTree("Domains");
        assertTrue(html, html.contains("value=\"DOMAIN\""));
        post("event", "addrow", "targetid", "main_actions");
        post("event", "setvalue", "targetid", "main_actions_edit_action", "value", "SAVE");
        post("event", "addrow", "targetid", "main_datasrcs");
        post("event", "setvalue", "targetid", "main_datasrcs_edit_datasrcid", "value", "main_values");
        post("event", "addrow", "targetid", "main_dscacts");
        post("event", "setvalue", "targetid", "main_dscacts_edit_action", "value", "addrow");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("AUDDSCACT", "APP = 'DOMAIN' and DATASRCID = 'main_values' and ACTION = 'addrow' and ISAUDIT = 1"));

        browser.open(browser.login("admin"), "DOMAIN");
        post("event", "setvalue", "targetid", "results_domainid", "value", "LOGLEVEL");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "setvalue", "targetid", "main_description", "value", "Audited");
        post("event", "SAVE", "targetid", "");
        post("event", "addrow", "targetid", "main_values_add");
        post("event", "CLEAR", "targetid", "");
        assertEquals(1, rows("AUDITLOG", "APP = 'DOMAIN' and ACTION = 'SAVE' and OBJECTNAME = 'SYS_DOMAIN' and USERID = 'ADMIN'"));
        assertEquals(1, rows("AUDITLOG", "APP = 'DOMAIN' and ACTION = 'addrow' and DATASRCID = 'main_values'"));

        openInTree("Domains");
        html = post("event", "changetab", "targetid", "audit_tabs", "value", "audit_log");
        assertTrue(html, html.contains("ADMIN: SAVE of SYS_DOMAIN"));

        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("update AUDITLOG set LOGTIME = date_sub(now(), interval 100 day) where APP = 'DOMAIN'");
        }
        new AuditLogFileJob().execute();
        assertEquals(0, rows("AUDITLOG", "APP = 'DOMAIN'"));
        html = post("event", "auditlogfiles", "targetid", "");
        assertTrue(html, html.contains("Archived audit logs"));
        post("event", "openurl", "targetid", "auditlogfiles_file", "value", "0");
        String csv = browser.bytes.toString("UTF-8");
        assertTrue(csv, csv.startsWith("AUDITLOGID,APP,") && csv.contains("\"DOMAIN\",\"main_values\",\"addrow\"") && csv.contains("ADMIN: SAVE of SYS_DOMAIN"));
    }

    @Test
    public void auditedActionsAreOptionsDataSourcesAreControlsOfThePageAndTheTreeWaitsForASave() throws Exception {
        openInTree("Cron tasks");
        post("event", "addrow", "targetid", "main_actions");
        assertTrue(post("event", "setvalue", "targetid", "main_actions_edit_action", "value", "FLY").contains("FLY is no option of the application CRONTASK."));
        assertTrue(post("event", "setvalue", "targetid", "main_actions_edit_orderby", "value", "-1").contains("The order -1 is below 0."));
        post("event", "addrow", "targetid", "main_datasrcs");
        assertTrue(post("event", "setvalue", "targetid", "main_datasrcs_edit_datasrcid", "value", "nosuch").contains("nosuch is no id of a control"));
        post("event", "setvalue", "targetid", "main_datasrcs_edit_datasrcid", "value", "main_params");
        post("event", "addrow", "targetid", "main_dscacts");
        assertTrue(post("event", "setvalue", "targetid", "main_dscacts_edit_action", "value", "add row").contains("add row is no event name"));
        String html = post("event", "clicknode", "targetid", Browser.find(post(), "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>Domains<"));
        assertTrue(html, html.contains("Save or clear the changes first."));
        post("event", "CLEAR", "targetid", "");
    }
}

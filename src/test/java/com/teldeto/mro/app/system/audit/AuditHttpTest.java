/*
 * Tests the Audit application and the audit rows it leads other pages to write. openInTree opens
 * AUDIT, expands the System configuration node of its tree and clicks one application's node; the
 * tests then add audited options, data sources and data-source events for that application and
 * save them. The audited application is then driven, and AUDITLOG is queried for the rows written.
 * The first test also ages those rows, runs AuditLogFileJob and downloads the file it wrote. Audit
 * settings saved by one test stay in the database for the others.
 */
package com.teldeto.mro.app.system.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.app.system.audit.data.AuditLogFileJob;

import org.junit.Test;

/** The Audit application and the audit rows the pages write, driven by the browser's events. */
public class AuditHttpTest extends SystemAppTest {

    /** The Audit page on the application that the tree's node of that label, under System configuration, opens. */
    private String openInTree(String label) throws Exception {
        open("AUDIT");
        String html = event("changetab", "audit_tabs", "audit_main");
        // The node ids are read from the page by regular expression: the expand link is the +
        // anchor just before the System configuration label, and the group in parentheses is the
        // control id to post.
        html = event("expandnode", Browser.find(html, "data-event=\"expandnode\" data-ctrl=\"([^\"]+)\">\\+</a>\\s*<a[^>]*>System configuration<"));
        // The label is matched as the node's link text.
        return event("clicknode", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>" + label + "<"));
    }

    @Test
    public void anAuditedSaveAndTableEventWriteTheirRowsAndTheArchiveJobMovesOldRowsToAFile() throws Exception {
        // The Domains node shows the DOMAIN application, whose id appears as a field value.
        assertTrue(openInTree("Domains").contains("value=\"DOMAIN\""));
        // Three settings for DOMAIN are added: the SAVE option, the main_values data source and
        // its addrow event, all saved by the one SAVE below.
        event("addrow", "main_actions");
        set("main_actions_edit_action", "SAVE");
        event("addrow", "main_datasrcs");
        set("main_datasrcs_edit_datasrcid", "main_values");
        event("addrow", "main_dscacts");
        set("main_dscacts_edit_action", "addrow");
        event("SAVE", "");

        // Changing the description of LOGLEVEL and saving gives one audited SAVE.
        open("DOMAIN");
        set("results_domainid", "LOGLEVEL");
        event("selectrow", "results", "0");
        set("main_description", "Audited");
        event("SAVE", "");
        // The event is posted to main_values_add, yet its audit row records the data source
        // main_values; CLEAR then drops the unsaved row.
        event("addrow", "main_values_add");
        event("CLEAR", "");
        assertEquals(1, sql("select count(*) from AUDITLOG where APP = 'DOMAIN' and ACTION = 'SAVE' and OBJECTNAME = 'SYS_DOMAIN' and USERID = 'ADMIN'"));
        assertEquals(1, sql("select count(*) from AUDITLOG where APP = 'DOMAIN' and ACTION = 'addrow' and DATASRCID = 'main_values'"));
        openInTree("Domains");
        String html = event("changetab", "audit_tabs", "audit_log");
        assertTrue(html, html.contains("ADMIN: SAVE of SYS_DOMAIN"));

        // Rows back-dated by 100 days are old enough for the archive job; date_sub and now() are
        // MySQL functions.
        sql("update AUDITLOG set LOGTIME = date_sub(now(), interval 100 day) where APP = 'DOMAIN'");
        new AuditLogFileJob().execute();
        // The job removes the archived rows from the table.
        assertEquals(0, sql("select count(*) from AUDITLOG where APP = 'DOMAIN'"));
        assertTrue(event("auditlogfiles", "").contains("Archived audit logs"));
        // The file comes as a download, so its body is read from browser.bytes, not from the page.
        event("openurl", "auditlogfiles_file", "0");
        String csv = browser.bytes.toString("UTF-8");
        // The CSV opens with a header row and quotes its string values.
        assertTrue(csv, csv.startsWith("AUDITLOGID,APP,") && csv.contains("\"DOMAIN\",\"main_values\",\"addrow\"") && csv.contains("ADMIN: SAVE of SYS_DOMAIN"));
    }

    @Test
    public void auditedActionsAreOptionsDataSourcesAreControlsOfThePageAndTheTreeWaitsForASave() throws Exception {
        openInTree("Cron tasks");
        event("addrow", "main_actions");
        // Each set checks one rule: an action is an option of the application, the order is not
        // below 0, a data source is a control id and an event name has no spaces.
        assertTrue(set("main_actions_edit_action", "FLY").contains("FLY is no option of the application CRONTASK."));
        assertTrue(set("main_actions_edit_orderby", "-1").contains("The order -1 is below 0."));
        event("addrow", "main_datasrcs");
        assertTrue(set("main_datasrcs_edit_datasrcid", "nosuch").contains("nosuch is no id of a control"));
        set("main_datasrcs_edit_datasrcid", "main_params");
        event("addrow", "main_dscacts");
        assertTrue(set("main_dscacts_edit_action", "add row").contains("add row is no event name"));
        // The node id comes from the page that browser.post() returns; while rows are unsaved,
        // clicking another node is refused.
        String html = event("clicknode", Browser.find(browser.post(), "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>Domains<"));
        assertTrue(html, html.contains("Save or clear the changes first."));
        event("CLEAR", "");
    }

    @Test
    public void anAuditedOptionOtherThanSaveWritesItsRow() throws Exception {
        // CHECK is a KPI option other than SAVE; its audit row names the table KPIMAIN.
        openInTree("KPIs");
        event("addrow", "main_actions");
        set("main_actions_edit_action", "CHECK");
        event("SAVE", "");
        open("KPI");
        event("selectrow", "results", "0");
        String html = event("changetab", "kpi_tabs", "kpi_main");
        // The CHECK button's control id is read from the main tab's page.
        event("CHECK", Browser.find(html, "data-event=\"CHECK\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, sql("select count(*) from AUDITLOG where APP = 'KPI' and ACTION = 'CHECK' and OBJECTNAME = 'KPIMAIN'"));
    }
}

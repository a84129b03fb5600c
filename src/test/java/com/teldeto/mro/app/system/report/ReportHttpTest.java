/*
 * Sets up a user ANALYST in group ANALYSTS, which may read and run reports in the KPI application.
 * As admin, the test registers report KPILIST under KPI in the REPORT application and grants it to
 * ANALYSTS. It checks that upload and re-upload are refused before a file exists, uploads the file
 * and opens it from the report tree. The admin's report list in KPI does not show it, while the
 * analyst's list does. Running it sends a location header that the test replays against
 * ReportServerStub.
 */
package com.teldeto.mro.app.system.report;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.report.ReportServerStub;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** A report registered, uploaded and granted in the REPORT application, listed and run from its application. */
public class ReportHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // insert ignore lets the setup run again on a database that already has these rows.
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // ANALYST takes ADMIN's PERSONID and PASSWORD, so it logs in like admin without a
            // person or password of its own.
            st.executeUpdate("insert ignore into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'ANALYST', 'analyst', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert ignore into SYS_GROUP (GROUPNAME, DESCRIPTION) values ('ANALYSTS', 'Analysts')");
            st.executeUpdate("insert ignore into SYS_GROUPUSER (GROUPNAME, USERID) values ('ANALYSTS', 'ANALYST')");
            st.executeUpdate("insert ignore into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('ANALYSTS', 'KPI', 'READ'), ('ANALYSTS', 'KPI', 'REPORT')");
        }
    }

    @Test
    public void aReportUploadedAndGrantedIsListedForTheGroupAndRunsWithTheRecord() throws Exception {
        browser.login("admin");
        browser.post("event", "changeapp", "value", "REPORT");
        String html = browser.post("event", "setvalue", "targetid", "results_app", "value", "KPI");
        // Finds the results row index of the KPI application and selects that row.
        browser.post("event", "selectrow", "targetid", "results", "value", Browser.find(html, "data-ctrl=\"results\" data-value=\"(\\d+)\"[^>]*><td>KPI<"));
        browser.post("event", "changetab", "targetid", "report_tabs", "value", "report_main");
        browser.post("event", "addrow", "targetid", "main_reports");
        browser.post("event", "setvalue", "targetid", "main_reports_edit_reportnum", "value", "KPILIST");
        browser.post("event", "setvalue", "targetid", "main_reports_edit_description", "value", "The KPIs");
        browser.post("event", "addrow", "targetid", "main_groups");
        browser.post("event", "setvalue", "targetid", "main_groups_edit_groupname", "value", "ANALYSTS");
        // Before the save, upload is refused and re-upload reports that no file exists.
        assertTrue(browser.post("event", "upload", "targetid", "main_reports_upload", "value", "0").contains("Save the report before its file is uploaded."));
        assertTrue(browser.post("event", "reupload", "targetid", "main_reports_reupload", "value", "0").contains("The report has no file yet"));
        browser.post("event", "SAVE", "targetid", "");
        // Opens the upload dialog for row 0, the report saved above.
        html = browser.post("event", "upload", "targetid", "main_reports_upload", "value", "0");
        byte[] file = "the report's design".getBytes("UTF-8");
        html = browser.upload("kpis.rpt", file, new String[0], "event", "uploadfile", "targetid", "uploadreport_file");
        assertEquals(1, rows("SYS_REPORT", "REPORTNUM = 'KPILIST' and APP = 'KPI' and FILENAME = 'kpis.rpt'"));
        assertEquals(1, rows("SYS_REPORTAUTH", "REPORTNUM = 'KPILIST' and GROUPNAME = 'ANALYSTS'"));
        // The file is stored under target/reports with its uploaded name and the same bytes.
        assertArrayEquals(file, Files.readAllBytes(new File("target/reports/kpis.rpt").toPath()));
        // the tree: the application with its report, which opens it
        html = browser.post("event", "changetab", "targetid", "report_tabs", "value", "report_list");
        // Expands the tree node labelled KPIs and then clicks its report. Clicking it opens
        // report_main with the file's row.
        html = browser.post("event", "expandnode", "targetid", Browser.find(html, "data-event=\"expandnode\" data-ctrl=\"([^\"]+)\">\\+</a>\\s*<a[^>]*>KPIs<"));
        html = browser.post("event", "clicknode", "targetid", Browser.find(html, "data-ctrl=\"([^\"]+)\"[^>]*>The KPIs<"));
        assertTrue(html, html.contains("data-value=\"report_main\" class=\"current\"") && html.contains("<td>kpis.rpt</td>"));

        html = browser.post("event", "changeapp", "value", "KPI");
        html = browser.post("event", "REPORT", "targetid", Browser.find(html, "data-event=\"REPORT\" data-ctrl=\"([^\"]+)\""));
        // The grant names only ANALYSTS, and admin is not added to it here, so admin's list leaves
        // KPILIST out.
        assertFalse(html, html.contains("<td>KPILIST</td>"));

        Browser analyst = new Browser();
        analyst.login("analyst");
        html = analyst.post("event", "changeapp", "value", "KPI");
        // A record is selected first, so the run carries its id.
        analyst.post("event", "selectrow", "targetid", "results", "value", "0");
        html = analyst.post("event", "REPORT", "targetid", Browser.find(html, "data-event=\"REPORT\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("<td>KPILIST</td><td>The KPIs</td>"));
        // Finds the row index of the report's run button in the list and presses it.
        analyst.post("event", "report", "targetid", "reportlist_run", "value", Browser.find(html, "data-ctrl=\"reportlist_run\" data-value=\"(\\d+)\""));
        // The run answers with this header instead of a page. The URL names the report file, the
        // application and the record id.
        String run = analyst.headers.get("X-Mro-Location");
        Matcher m = Pattern.compile("/reportserver\\?report=kpis.rpt&app=KPI&id=(\\d+)").matcher(run);
        assertTrue(run, m.find());
        Map<String, String[]> params = new HashMap<String, String[]>();
        params.put("app", new String[] { "KPI" });
        params.put("id", new String[] { m.group(1) });
        // Rebuilds the URL's app and id parameters and runs the stub directly, which lists each
        // parameter it received.
        String page = ReportServerStub.run("kpis.rpt", params);
        assertTrue(page, page.contains("Report kpis.rpt") && page.contains("<li>id = " + m.group(1) + "</li>") && page.contains("<li>app = KPI</li>"));
    }
}

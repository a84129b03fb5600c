/*
 * Tests the chart report application through raw browser events. newChart signs in as admin, opens
 * CHARTREPORT, starts a new record and sets its number; the tests fill in the rest. One test
 * builds a count chart of KPIMAIN by UNIT, checks the counts embedded in the page and follows a
 * bar to the linked KPI list. The other shows a chart that does not build being refused at SAVE,
 * and a chart class building one instead.
 */
package com.teldeto.mro.app.system.chartreport;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The chart report application driven as the browser drives it. */
public class ChartReportHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Returns the page after the number is set, for the caller to go on filling fields.
     */
    private String newChart(String crnum) throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "CHARTREPORT");
        browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        return browser.post("event", "setvalue", "targetid", "main_crnum", "value", crnum);
    }

    @Test
    public void defineAChartSeeItsCountsAndClickABar() throws Exception {
        newChart("KPIUNITS");
        browser.post("event", "setvalue", "targetid", "main_tablename", "value", "KPIMAIN");
        browser.post("event", "setvalue", "targetid", "main_title", "value", "KPIs per unit");
        browser.post("event", "setvalue", "targetid", "main_attribute", "value", "UNIT");
        browser.post("event", "setvalue", "targetid", "main_linkedapp", "value", "KPI");
        String html = browser.post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CHARTREPORT", "CRNUM = 'KPIUNITS'"));
        html = browser.post("event", "changetab", "targetid", "chartreport_tabs", "value", "chartreport_main");
        // The expected bar value is counted from the database, so the test holds whatever the seed
        // data holds.
        int users = rows("KPIMAIN", "UNIT = 'users'");
        // The chart data is embedded HTML-escaped, so quotes show as &quot;; an entry ending in
        // the count and one ending in users must both appear.
        assertTrue(html, html.contains("&quot;" + users + "&quot;]") && html.contains("&quot;users&quot;]") && html.contains("KPIs per unit"));
        // Clicking the users bar lists the KPI records of that unit: ACTIVEUSERS is in it and
        // DOMAINS is not.
        html = browser.post("event", "clickchart", "targetid", "main_chart", "value", "users");
        assertTrue(html, html.contains(">ACTIVEUSERS<") && html.contains(">KPIs<"));
        assertFalse(html.contains(">DOMAINS<"));
    }

    @Test
    public void aChartThatDoesNotBuildIsRefusedAndAClassMakesOne() throws Exception {
        newChart("BROKEN");
        browser.post("event", "setvalue", "targetid", "main_tablename", "value", "NOSUCHTABLE");
        browser.post("event", "setvalue", "targetid", "main_attribute", "value", "X");
        String html = browser.post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("The chart does not build"));
        // The refused chart leaves no CHARTREPORT row.
        assertEquals(0, rows("CHARTREPORT", "CRNUM = 'BROKEN'"));
        html = browser.post("event", "setvalue", "targetid", "main_classname", "value", "java.lang.String");
        assertTrue(html, html.contains("is not a chart class"));
        // With this class set, the save goes through and the chart is a pie titled Users per
        // status.
        browser.post("event", "setvalue", "targetid", "main_classname", "value", "com.teldeto.mro.app.system.chartreport.data.MyTestChart1");
        html = browser.post("event", "SAVE", "targetid", "");
        html = browser.post("event", "changetab", "targetid", "chartreport_tabs", "value", "chartreport_main");
        assertTrue(html, html.contains("Users per status") && html.contains("&quot;type&quot;:&quot;pie&quot;"));
    }
}

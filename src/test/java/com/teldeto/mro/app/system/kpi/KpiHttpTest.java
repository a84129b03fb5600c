/*
 * Checks the KPI application through browser events. The main test names a KPI, expects a select
 * that yields no numbers to be refused, runs CHECK against a count it computes itself, saves, and
 * reads the gauge chart on the main tab. It then switches to a grouped line chart and checks the
 * caution band rule against the sort order. Last, it duplicates the KPI with its name cleared and
 * discards the copy with CLEAR. A second test expects the name ACTIVEUSERS to be refused as taken.
 */
package com.teldeto.mro.app.system.kpi;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The KPI application driven as the browser drives it. */
public class KpiHttpTest {
    /**
     * A new instance is made for each test, so each test logs in with its own browser.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    @Test
    public void defineCheckComputeAndShowAKpi() throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "KPI");
        browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "main_kpiname", "value", "DOMAINS");
        // The statement is checked when it is set, so the error appears in the response to
        // setvalue.
        html = browser.post("event", "setvalue", "targetid", "main_selectstmt", "value", "select nothing from nowhere");
        assertTrue(html, html.contains("is not a select statement that gives numbers"));
        browser.post("event", "setvalue", "targetid", "main_selectstmt", "value", "select count(*) from SYS_DOMAIN");
        browser.post("event", "setvalue", "targetid", "main_target", "value", "1");
        // The CHECK control id is taken from the page returned by the last setvalue. The expected
        // number is the count of every SYS_DOMAIN row, read through the where clause 1 = 1.
        html = browser.post("event", "CHECK", "targetid", Browser.find(html, "data-event=\"CHECK\" data-ctrl=\"([^\"]+)\""));
        int domains = rows("SYS_DOMAIN", "1 = 1");
        assertTrue(html, html.contains("The KPI gives " + domains + "."));
        browser.post("event", "SAVE", "targetid", "");
        // Saving stores the checked value and stamps LASTKPIDATE.
        assertEquals(1, rows("KPIMAIN", "KPINAME = 'DOMAINS' and KPIVALUE = " + domains + " and LASTKPIDATE is not null"));
        html = browser.post("event", "changetab", "targetid", "kpi_tabs", "value", "kpi_main");
        // On the main tab the value is followed by a space before </b>, and the escaped chart
        // settings give type gauge.
        assertTrue(html, html.contains(">" + domains + " </b>") && html.contains("&quot;type&quot;:&quot;gauge&quot;"));

        browser.post("event", "setvalue", "targetid", "main_charttype", "value", "line");
        // Grouping by DOMAINID yields one count per domain, and after the save the chart settings
        // give type line.
        browser.post("event", "setvalue", "targetid", "main_selectstmt", "value", "select count(*) from SYS_DOMAINVALUE group by DOMAINID");
        html = browser.post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("&quot;type&quot;:&quot;line&quot;"));

        // lower values better: the caution band may not lie below the target; a copy is named anew
        browser.post("event", "setvalue", "targetid", "main_cautionmin", "value", "0");
        assertTrue(browser.post("event", "setvalue", "targetid", "main_valuesorder", "value", "desc").contains("The caution band lies on the worse side"));
        // The DUPLICATE control is found on the page returned by the last SAVE. The copy keeps the
        // statement but has an empty name, and CLEAR drops it unsaved.
        html = browser.post("event", "DUPLICATE", "targetid", Browser.find(html, "data-event=\"DUPLICATE\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("data-ctrl=\"main_kpiname\" value=\"\"") && html.contains("select count(*) from SYS_DOMAINVALUE group by DOMAINID"));
        browser.post("event", "CLEAR", "targetid", "");
    }

    @Test
    public void aKpiNameIsTakenOnce() throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "KPI");
        browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        html = browser.post("event", "setvalue", "targetid", "main_kpiname", "value", "ACTIVEUSERS");
        // ACTIVEUSERS must already exist in the test data, and the name is refused as soon as it
        // is set.
        assertTrue(html, html.contains("KPI ACTIVEUSERS exists already."));
        browser.post("event", "CLEAR", "targetid", "");
    }
}

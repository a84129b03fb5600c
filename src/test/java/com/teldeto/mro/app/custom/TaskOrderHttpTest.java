/*
 * Drives the TASKORDER application through the life of a work order. The order is created from a
 * service request, which brings its asset list, and a legacy case adds its own assets. It is then
 * approved, planned with items and labor, started, worked, and summed by item and craft. The setup
 * seeds request SRTO on TOA1 listing TOA1 and TOA2, case CTO holding TOA3, plain item TOI1 and
 * rotating item TOI2, one craft, and fault TOF1 on TOA1 with one cause and one remedy. The status
 * helper opens the change-status dialog from the current page, picks a status and confirms.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The TASKORDER application driven by the events the browser posts, behind the licence check. */
public class TaskOrderHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        sql("insert into ASSET (ASSETNUM, SITEID) values ('TOA1', 'MAIN'), ('TOA2', 'MAIN'), ('TOA3', 'MAIN')",
            "insert into APPSERV (APPSERVNUM, ASSETNUM) values ('SRTO', 'TOA1')",
            "insert into APPSERVASSET (APPSERVNUM, ASSETNUM) values ('SRTO', 'TOA1'), ('SRTO', 'TOA2')",
            "insert into LEGACY (LEGACYNUM, DESCRIPTION) values ('CTO', 'Bearing noise')",
            "insert into LEGACYASSET (LEGACYNUM, ASSETNUM) values ('CTO', 'TOA3')",
            "insert into SYS_ITEM (ITEMNUM, DESCRIPTION, ROTATING) values ('TOI1', 'Grease', 0), ('TOI2', 'Pump', 1)",
            "insert into CRAFT (CRAFT) values ('TOFITTER')",
            "insert into FAULTTMN (FAULTCODE, ASSETNUM, DESCRIPTION) values ('TOF1', 'TOA1', 'Leak')",
            "insert into FAULTCAUSE (FAULTCODE, CAUSECODE, DESCRIPTION) values ('TOF1', 'SEAL', 'Worn seal')",
            "insert into FAULTREMEDY (FAULTCODE, CAUSECODE, REMEDYCODE, DESCRIPTION) values ('TOF1', 'SEAL', 'RESEAL', 'New seal')");
    }

    private String status(String html, String status) throws Exception {
        // The button's control id is taken from the given page, so that page must show
        // CHANGESTATUS. The page after confirming carries any refusal message.
        post("event", "CHANGESTATUS", "targetid", Browser.find(html, "data-event=\"CHANGESTATUS\" data-ctrl=\"([^\"]+)\""));
        set("changestatus_status", status);
        return post("event", "dialogok", "targetid", "changestatus");
    }

    @Test
    public void anOrderFromARequestAndACaseIsPlannedWorkedAndSummed() throws Exception {
        String html = browser.open(browser.login("admin"), "TASKORDER");
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        // The scheduled start is a day after the completion, so it is refused. The completion is
        // then moved to the third, which passes.
        html = set("main_appservnum", "SRTO", "main_schstarttime", "2030-01-02 08:00:00", "main_schcompletetime", "2030-01-01 08:00:00");
        assertTrue(html, html.contains("comes after the scheduled completion"));
        set("main_schcompletetime", "2030-01-03 08:00:00");
        post("event", "addrow", "targetid", "cases");
        set("cases_edit_legacynum", "CTO");
        html = post("event", "SAVE", "targetid", "");
        String num = Browser.find(html, "id=\"main_taskordernum_v\" data-ctrl=\"main_taskordernum\" value=\"(TO\\d+)\"");
        String order = "TASKORDERNUM = '" + num + "'";
        // The order takes TOA1, the request's asset, and its plan assets come from the request's
        // list and the case's asset.
        assertEquals(1, rows("TASKORDER", order + " and ASSETNUM = 'TOA1' and STATUS = 'WAPPR'"));
        assertEquals(3, rows("TOPLANASSET", order + " and ASSETNUM in ('TOA1', 'TOA2', 'TOA3')"));

        status(html, "APPR");
        assertEquals(1, rows("TASKORDERSTATUS", order + " and STATUS = 'APPR' and CHANGEBY = 'ADMIN'"));
        // A move from APPR to WAPPR is refused, and the dialog is cancelled before the plan tab
        // opens.
        html = status(html, "WAPPR");
        assertTrue(html, html.contains("A work order does not move from APPR to WAPPR."));
        post("event", "dialogcancel", "targetid", "changestatus");

        post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_plan");
        for (String[] item : new String[][] { { "TOI1", "2" }, { "TOI2", "1" } }) {
            post("event", "addrow", "targetid", "planitems");
            set("planitems_edit_itemnum", item[0], "planitems_edit_qty", item[1]);
        }
        // The item rows were numbered in the order they were added, TOI1 as 1 and TOI2 as 2, so
        // setting 1 on the second row clashes.
        html = set("planitems_edit_itemseqno", "1");
        assertTrue(html, html.contains("Sequence 1 is taken."));
        // Two TOFITTER rows plan 4 and 2 hours and each record 1.5 actual hours.
        for (String hours : new String[] { "4", "2" }) {
            post("event", "addrow", "targetid", "labor");
            set("labor_edit_craft", "TOFITTER", "labor_edit_planhrs", hours, "labor_edit_acthrs", "1.5");
        }
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("TOPLANITEM", order + " and ITEMNUM = 'TOI2' and ITEMSEQNO = 2 and DESCRIPTION = 'Pump'"));

        status(html, "INPRG");
        // Starting the order stamps the actual start time and leaves two actual item rows, one for
        // each planned item.
        assertEquals(2, rows("TOACTITEM", order));
        assertEquals(1, rows("TASKORDER", order + " and STATUS = 'INPRG' and ACTSTARTTIME is not null"));
        post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_actual");
        post("event", "addrow", "targetid", "actitems");
        set("actitems_edit_itemnum", "TOI1");
        post("event", "addrow", "targetid", "actassets");
        set("actassets_edit_assetnum", "TOA1");
        post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_faults");
        post("event", "addrow", "targetid", "faultreports");
        // Only fault codes of the order's asset TOA1 are accepted, so TOF2 is refused.
        html = set("faultreports_edit_failurecode", "TOF2");
        assertTrue(html, html.contains("TOF2 is not a fault code of the asset of the work order."));
        set("faultreports_edit_failurecode", "TOF1");
        post("event", "addrow", "targetid", "faultcauses");
        set("faultcauses_edit_causecode", "SEAL");
        // The cause is saved before the remedy row is added under it. The remedy then takes its
        // description from the seeded remedy.
        post("event", "SAVE", "targetid", "");
        post("event", "addrow", "targetid", "faultremedies");
        set("faultremedies_edit_remedycode", "RESEAL");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("TOFAULTREMEDY", order + " and FAILURECODE = 'TOF1' and CAUSECODE = 'SEAL' and DESCRIPTION = 'New seal'"));

        post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_list");
        set("results_taskordernum", "=" + num);
        // Reselecting the order from the list reloads it before the sums tab is read.
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_sums");
        // TOI1, a non-rotating item, is summed with spares, while TOI2, a rotating item, goes to
        // its own sum. Labor adds up to 4 + 2 = 6 planned hours and 1.5 + 1.5 = 3 actual hours,
        // and the page shows the same figures.
        assertEquals(1, rows("TOSPARESUM", order + " and ITEMNUM = 'TOI1' and PLANQTY = 2 and ACTQTY = 4"));
        assertEquals(1, rows("TOSPAREROTASUM", order + " and ITEMNUM = 'TOI2' and PLANQTY = 1 and ACTQTY = 1"));
        assertEquals(1, rows("TOLABORSUM", order + " and CRAFT = 'TOFITTER' and PLANHRS = 6 and ACTHRS = 3"));
        assertTrue(html, html.contains("<td>TOFITTER</td><td>6</td><td>3</td>"));
    }

    @Test
    public void theSummariesFollowEachSave() throws Exception {
        // A labor row with 2 planned hours and no actual hours shows 2 and 0. After 3.5 actual
        // hours are set and saved, the summary shows 3.5, so the sums follow each save.
        click(browser.open(browser.login("admin"), "TASKORDER"), "INSERT");
        post("event", "addrow", "targetid", "labor");
        set("labor_edit_craft", "TOFITTER", "labor_edit_planhrs", "2");
        post("event", "SAVE", "targetid", "");
        String html = post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_sums");
        assertTrue(html, html.contains("<td>TOFITTER</td><td>2</td><td>0</td>"));
        set("labor_edit_acthrs", "3.5");
        post("event", "SAVE", "targetid", "");
        html = post("event", "changetab", "targetid", "taskorder_tabs", "value", "taskorder_sums");
        assertTrue(html, html.contains("<td>TOFITTER</td><td>2</td><td>3.5</td>"));
    }

    @Test
    public void theStatusHistoryHeadsItsColumnsWithTheirTitles() throws Exception {
        String html = browser.open(browser.login("admin"), "TASKORDER");
        html = post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        // The history columns are headed by field titles such as Memo and Changed by, not by the
        // column names STATUS or CHANGEDATE.
        assertTrue(html, html.contains(">Memo<") && html.contains(">Changed by<") && !html.contains(">STATUS<") && !html.contains(">CHANGEDATE<"));
    }
}

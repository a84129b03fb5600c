/*
 * Drives fault codes through posted events on three seeded assets: FMPART is a part of FMTOP, and
 * FMOTHER is apart from both. HTTPF1 is made for FMTOP with a cause, a remedy and a hit row, and
 * saved into its tables. A second code with the same number is refused, and HTTPF2 is made and
 * deleted. Once a work order report names HTTPF1, its delete is refused and the row stays.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The FAULTMNG application driven by the events the browser posts, behind the licence check. */
public class FaultMngHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // The ancestor row makes FMPART one level below FMTOP.
        sql("insert into ASSET (ASSETNUM, SITEID) values ('FMTOP', 'MAIN'), ('FMPART', 'MAIN'), ('FMOTHER', 'MAIN')",
            "insert into ASSETANCESTOR (ASSETNUM, ANCESTOR, HIERARCHYLEVELS, SITEID) values ('FMPART', 'FMTOP', 1, 'MAIN')");
    }

    @Test
    public void aCodeWithCausesRemediesAndHitsIsNotDeletedWhileInUse() throws Exception {
        String html = browser.open(browser.login("admin"), "FAULTMNG");
        click(html, "INSERT");
        set("main_faultcode", "HTTPF1");
        set("main_assetnum", "FMTOP");
        html = set("main_failureunitnum", "FMOTHER");
        // The failure unit must be the asset itself or one below it in the ancestor rows.
        assertTrue(html, html.contains("FMOTHER is neither asset FMTOP nor a part of it."));
        set("main_failureunitnum", "FMPART");
        post("event", "addrow", "targetid", "causes");
        set("causes_edit_causecode", "WORN");
        post("event", "addrow", "targetid", "remedies");
        set("remedies_edit_remedycode", "REPLACE");
        html = post("event", "addrow", "targetid", "hits");
        // A new hit row starts with the asset of the code.
        assertTrue(html, html.contains("value=\"FMTOP\""));
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("FAULTTMN", "FAULTCODE = 'HTTPF1' and FAILUREUNITNUM = 'FMPART'"));
        assertEquals(1, rows("FAULTREMEDY", "FAULTCODE = 'HTTPF1' and CAUSECODE = 'WORN' and REMEDYCODE = 'REPLACE'"));
        // The hit row takes the cause entered above and gets a date without typing.
        assertEquals(1, rows("FAULTASSET", "FAULTCODE = 'HTTPF1' and CAUSECODE = 'WORN' and ASSETNUM = 'FMTOP' and FAULTDATE is not null"));

        click(html, "INSERT");
        html = set("main_faultcode", "HTTPF1");
        // The number is refused as soon as it is typed.
        assertTrue(html, html.contains("Fault code HTTPF1 already exists."));
        set("main_faultcode", "HTTPF2");
        set("main_assetnum", "FMOTHER");
        html = post("event", "SAVE", "targetid", "");
        click(html, "DELETE");
        // A code nothing uses is deleted at once.
        assertEquals(0, rows("FAULTTMN", "FAULTCODE = 'HTTPF2'"));

        // A work order report naming HTTPF1 puts it in use.
        sql("insert into TOFAULTREPORT (TASKORDERNUM, FAILURECODE) values ('TOFM', 'HTTPF1')");
        set("results_faultcode", "=HTTPF1");
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = click(html, "DELETE");
        assertTrue(html, html.contains("Fault code HTTPF1 is in use by a work order and cannot be deleted."));
        assertEquals(1, rows("FAULTTMN", "FAULTCODE = 'HTTPF1'"));
    }
}

package com.teldeto.mro.app.custom;

import static com.teldeto.mro.app.asset.AssetHttpTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The FAULTMNG application driven by the events the browser posts, behind the licence check. */
public class FaultMngHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        sql("insert into ASSET (ASSETNUM, SITEID) values ('FMTOP', 'MAIN'), ('FMPART', 'MAIN'), ('FMOTHER', 'MAIN')",
            "insert into ASSETANCESTOR (ASSETNUM, ANCESTOR, HIERARCHYLEVELS, SITEID) values ('FMPART', 'FMTOP', 1, 'MAIN')");
    }

    static void sql(String... statements) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                st.executeUpdate(s);
            }
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private String click(String html, String event) throws Exception {
        return post("event", event, "targetid", Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\""));
    }

    @Test
    public void aCodeWithCausesRemediesAndHitsIsNotDeletedWhileInUse() throws Exception {
        String html = browser.open(browser.login("admin"), "FAULTMNG");
        click(html, "INSERT");
        post("event", "setvalue", "targetid", "main_faultcode", "value", "HTTPF1");
        post("event", "setvalue", "targetid", "main_assetnum", "value", "FMTOP");
        html = post("event", "setvalue", "targetid", "main_failureunitnum", "value", "FMOTHER");
        assertTrue(html, html.contains("FMOTHER is neither asset FMTOP nor a part of it."));
        post("event", "setvalue", "targetid", "main_failureunitnum", "value", "FMPART");
        post("event", "addrow", "targetid", "causes");
        post("event", "setvalue", "targetid", "causes_edit_causecode", "value", "WORN");
        post("event", "addrow", "targetid", "remedies");
        post("event", "setvalue", "targetid", "remedies_edit_remedycode", "value", "REPLACE");
        html = post("event", "addrow", "targetid", "hits");
        assertTrue(html, html.contains("value=\"FMTOP\""));
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("FAULTTMN", "FAULTCODE = 'HTTPF1' and FAILUREUNITNUM = 'FMPART'"));
        assertEquals(1, rows("FAULTREMEDY", "FAULTCODE = 'HTTPF1' and CAUSECODE = 'WORN' and REMEDYCODE = 'REPLACE'"));
        assertEquals(1, rows("FAULTASSET", "FAULTCODE = 'HTTPF1' and CAUSECODE = 'WORN' and ASSETNUM = 'FMTOP' and FAULTDATE is not null"));

        click(html, "INSERT");
        html = post("event", "setvalue", "targetid", "main_faultcode", "value", "HTTPF1");
        assertTrue(html, html.contains("Fault code HTTPF1 already exists."));
        post("event", "setvalue", "targetid", "main_faultcode", "value", "HTTPF2");
        post("event", "setvalue", "targetid", "main_assetnum", "value", "FMOTHER");
        html = post("event", "SAVE", "targetid", "");
        click(html, "DELETE");
        assertEquals(0, rows("FAULTTMN", "FAULTCODE = 'HTTPF2'"));

        sql("insert into TOFAULTREPORT (TASKORDERNUM, FAILURECODE) values ('TOFM', 'HTTPF1')");
        post("event", "setvalue", "targetid", "results_faultcode", "value", "=HTTPF1");
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = click(html, "DELETE");
        assertTrue(html, html.contains("Fault code HTTPF1 is in use by a work order and cannot be deleted."));
        assertEquals(1, rows("FAULTTMN", "FAULTCODE = 'HTTPF1'"));
    }
}

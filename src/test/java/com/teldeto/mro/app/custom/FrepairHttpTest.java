/*
 * Drives the FREPAIR application through posted browser events and checks the database rows each
 * step leaves. A repair record sends an asset, with its sub-assets, to a repair location and later
 * returns it to where it was. The class setup seeds a three-level asset tree, RPTOP over RPPART
 * over RPSUB, together with its ancestor rows. The sent and select helpers let a test start from a
 * freshly sent repair or from a chosen list row. The database is shared by the whole class, so
 * tests that need a fresh asset pass sent a name of their own.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The FREPAIR application driven by the events the browser posts, behind the licence check. */
public class FrepairHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // RPSUB gets two ancestor rows, RPPART one level up and RPTOP two levels up. This lets the
        // return step show whether the deeper row for the sub-asset is rebuilt.
        sql("insert into ASSET (ASSETNUM, SITEID, LOCATION, PARENT) values ('RPTOP', 'MAIN', 'PLANT', null),"
            + " ('RPPART', 'MAIN', 'LINE1', 'RPTOP'), ('RPSUB', 'MAIN', 'LINE1', 'RPPART')",
            "insert into ASSETANCESTOR (ASSETNUM, ANCESTOR, HIERARCHYLEVELS, SITEID) values ('RPPART', 'RPTOP', 1, 'MAIN'),"
            + " ('RPSUB', 'RPPART', 1, 'MAIN'), ('RPSUB', 'RPTOP', 2, 'MAIN')");
    }

    @Test
    public void anAssetSentToRepairMovesAndComesBack() throws Exception {
        String html = browser.open(browser.login("admin"), "FREPAIR");
        click(html, "INSERT");
        set("main_assetnum", "RPPART");
        set("main_repairloc", "CENTRAL");
        // Saving assigns the record number. The pattern below pulls the FR-prefixed number from
        // the read-only field's value, and every later row check keys on it.
        html = post("event", "SAVE", "targetid", "");
        String num = Browser.find(html, "id=\"main_frepairnum_v\" data-ctrl=\"main_frepairnum\" value=\"(FR\\d+)\"");

        // Sending moves RPPART to CENTRAL and detaches it from RPTOP, while RPSUB moves along and
        // keeps RPPART as its parent. The asset transaction records the old place, RPPART's
        // ancestor rows are removed, and the repair record keeps LINE1 and RPTOP as the place to
        // return to.
        html = click(html, "MOVEFR");
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPPART' and LOCATION = 'CENTRAL' and PARENT is null"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPSUB' and LOCATION = 'CENTRAL' and PARENT = 'RPPART'"));
        assertEquals(1, rows("ASSETTRANS", "ASSETNUM = 'RPPART' and FROMLOC = 'LINE1' and TOLOC = 'CENTRAL' and FROMPARENT = 'RPTOP'"));
        assertEquals(0, rows("ASSETANCESTOR", "ASSETNUM = 'RPPART'"));
        assertEquals(1, rows("FREPAIR", "FREPAIRNUM = '" + num + "' and STATUS = 'SENT' and FROMLOC = 'LINE1' and FROMPARENT = 'RPTOP'"));
        // While RPPART is at repair, three actions are each refused: a second send, a delete, and
        // a new record naming the same asset.
        html = click(html, "MOVEFR");
        assertTrue(html, html.contains("Asset RPPART is at repair already."));
        html = click(html, "DELETE");
        assertTrue(html, html.contains("cannot be deleted while its asset is at repair"));
        click(html, "INSERT");
        html = set("main_assetnum", "RPPART");
        assertTrue(html, html.contains("Asset RPPART is at repair under another repair record."));
        // Clearing discards the refused new record before the list is filtered to the sent
        // repair's number.
        click(html, "CLEAR");

        set("results_frepairnum", "=" + num);
        // Row 0 is selected, so this relies on the filter above leaving the sent repair first in
        // the list.
        html = post("event", "selectrow", "targetid", "results", "value", "0");
        // Returning puts RPPART back at LINE1 under RPTOP and rebuilds RPSUB's two-level ancestor
        // row to RPTOP. It also stamps the return date on the record.
        html = click(html, "RETURNFR");
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPPART' and LOCATION = 'LINE1' and PARENT = 'RPTOP'"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'RPSUB' and ANCESTOR = 'RPTOP' and HIERARCHYLEVELS = 2"));
        assertEquals(1, rows("FREPAIR", "FREPAIRNUM = '" + num + "' and STATUS = 'RETURNED' and RETURNDATE is not null"));

        // Each status change is stored with its memo. Once CLOSE is set, a move back to RETURNED
        // is refused, and the dialog is cancelled so the next action works on the page.
        click(html, "STATUS");
        set("status_status", "CLOSE");
        set("status_memo", "done");
        html = post("event", "dialogok", "targetid", "status");
        assertEquals(1, rows("FREPAIRSTATUS", "FREPAIRNUM = '" + num + "' and STATUS = 'CLOSE' and MEMO = 'done'"));
        click(html, "STATUS");
        set("status_status", "RETURNED");
        html = post("event", "dialogok", "targetid", "status");
        assertTrue(html, html.contains("a closed repair stays closed"));
        post("event", "dialogcancel", "targetid", "status");

        // A duplicate takes the asset but none of the send history: it is saved as NEW with no
        // send date. The saved page still lists the LINE1 to CENTRAL move.
        html = click(html, "DUPLICATE");
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("FREPAIR", "FREPAIRNUM <> '" + num + "' and ASSETNUM = 'RPPART' and STATUS = 'NEW' and SENDDATE is null"));
        assertTrue(html, html.contains("<td>LINE1</td><td>CENTRAL</td>"));
        // Deleting the unsent copy leaves one repair record for RPPART. The two transactions from
        // the send and the return remain.
        click(html, "DELETE");
        assertEquals(1, rows("FREPAIR", "ASSETNUM = 'RPPART'"));
        assertEquals(2, rows("ASSETTRANS", "ASSETNUM = 'RPPART'"));
    }

    @Test
    public void aRepairWithNoAssetIsNotSent() throws Exception {
        click(browser.open(browser.login("admin"), "FREPAIR"), "INSERT");
        // A record holding only a description, with no asset, cannot be sent.
        String html = click(set("main_description", "no asset"), "MOVEFR");
        assertTrue(html, html.contains("Asset is required."));
    }

    /** A new repair of a new asset at PLANT, sent to CENTRAL; the page. */
    private String sent(String asset) throws Exception {
        // Each asset is inserted at PLANT with no parent, so the send records PLANT as its origin.
        // Callers pass a different name in each test.
        sql("insert into ASSET (ASSETNUM, SITEID, LOCATION) values ('" + asset + "', 'MAIN', 'PLANT')");
        click(browser.open(browser.login("admin"), "FREPAIR"), "INSERT");
        set("main_assetnum", asset, "main_repairloc", "CENTRAL");
        // The save and the MOVEFR click run in one expression, so the page returned is the one
        // after sending.
        return click(post("event", "SAVE", "targetid", ""), "MOVEFR");
    }

    @Test
    public void onlyTheRepairThatSentTheAssetReturnsIt() throws Exception {
        // A duplicate of the sent repair is saved as a second record for the same asset. Its
        // return is refused because the first record sent the asset, and the asset stays at
        // CENTRAL.
        click(sent("RPDUP"), "DUPLICATE");
        String html = click(post("event", "SAVE", "targetid", ""), "RETURNFR");
        assertTrue(html, html.contains("Asset RPDUP is at repair under another repair record."));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPDUP' and LOCATION = 'CENTRAL'"));
    }

    @Test
    public void aRefusedReturnLeavesTheAssetAtRepair() throws Exception {
        // After the sent repair is closed, a return is refused because a closed record cannot take
        // RETURNED. The save that follows must leave the asset at CENTRAL and the record CLOSE
        // with no return date, so the refused return changes neither.
        click(sent("RPCLOSE"), "STATUS");
        set("status_status", "CLOSE");
        String html = click(post("event", "dialogok", "targetid", "status"), "RETURNFR");
        assertTrue(html, html.contains("cannot take the status RETURNED"));
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPCLOSE' and LOCATION = 'CENTRAL'"));
        assertEquals(1, rows("FREPAIR", "ASSETNUM = 'RPCLOSE' and STATUS = 'CLOSE' and RETURNDATE is null"));
    }

    /** The repair of that number, selected from the list; the page. */
    private String select(String num) throws Exception {
        set("results_frepairnum", "=" + num);
        // Row 0 is picked, so the filter must narrow the list to the wanted record.
        return post("event", "selectrow", "targetid", "results", "value", "0");
    }

    @Test
    public void aRepairThatSentTheAssetEarlierDoesNotReturnItFromAnotherRepair() throws Exception {
        // The first repair sends and then returns RPAGAIN. A saved duplicate then sends it again,
        // so the second record now holds it at repair.
        String html = click(sent("RPAGAIN"), "RETURNFR");
        String first = Browser.find(html, "id=\"main_frepairnum_v\" data-ctrl=\"main_frepairnum\" value=\"(FR\\d+)\"");
        click(post("event", "SAVE", "targetid", ""), "DUPLICATE");
        click(post("event", "SAVE", "targetid", ""), "MOVEFR");
        // The returned first record is put back to an earlier status directly in the database. Its
        // return is still refused, because the asset's current send belongs to the duplicate.
        sql("update FREPAIR set STATUS = 'WAPPR' where FREPAIRNUM = '" + first + "'");
        html = click(select(first), "RETURNFR");
        assertTrue(html, html.contains("Asset RPAGAIN is at repair under another repair record."));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RPAGAIN' and LOCATION = 'CENTRAL'"));
    }

    @Test
    public void theStatusHistoryReadsInTheOrderOfItsDates() throws Exception {
        String html = sent("RPHIST");
        String num = Browser.find(html, "id=\"main_frepairnum_v\" data-ctrl=\"main_frepairnum\" value=\"(FR\\d+)\"");
        post("event", "ROUTEWF", "targetid", "");
        // Shifting the SENT row an hour earlier gives the two history rows distinct dates. The
        // page must then list them in date order, SENT before WAPPR.
        sql("update FREPAIRSTATUS set CHANGEDATE = CHANGEDATE - interval 1 hour where FREPAIRNUM = '" + num + "' and STATUS = 'SENT'");
        html = select(num);
        // (?s) lets the dot cross line breaks, so the pattern only needs SENT to appear somewhere
        // before WAPPR.
        assertTrue(html, html.matches("(?s).*<td>SENT</td>.*<td>WAPPR</td>.*"));
    }
}

/*
 * Drives service requests through posted events, on two seeded assets. A request is made with SRA1
 * as its asset and SRA2 added in its asset rows. It is then copied, and the copy, still new, is
 * deleted. The original goes through status changes, after which deleting it and adding assets to
 * it are refused. Request numbers are read from the page after each save and used to query the
 * stored rows.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The APPSERV application driven by the events the browser posts. */
public class AppServHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        sql("insert into ASSET (ASSETNUM, SITEID) values ('SRA1', 'MAIN'), ('SRA2', 'MAIN')");
    }

    /**
     * Opens the status dialog, picks a status and confirms; the page returned carries any refusal.
     */
    private String status(String html, String status) throws Exception {
        click(html, "CHANGESTATUS");
        set("changestatus_status", status);
        return post("event", "dialogok", "targetid", "changestatus");
    }

    @Test
    public void aRequestWithItsAssetsChangesStatusIsCopiedAndOnlyANewOneIsDeleted() throws Exception {
        String html = browser.open(browser.login("admin"), "APPSERV");
        click(html, "INSERT");
        set("main_description", "Pump leaks");
        set("main_assetnum", "SRA1");
        post("event", "addrow", "targetid", "assets");
        set("assets_edit_assetnum", "SRA2");
        // An order time in the future draws a warning, yet the request is still saved below.
        html = set("main_orderstime", "2999-01-01 10:00:00");
        assertTrue(html, html.contains("is still to come"));
        html = post("event", "SAVE", "targetid", "");
        // The number is the main field's value: SR followed by digits.
        String num = Browser.find(html, "id=\"main_appservnum_v\" data-ctrl=\"main_appservnum\" value=\"(SR\\d+)\"");
        // The person and time of ordering are filled in without typing, the person being the
        // logged-in user.
        assertEquals(1, rows("APPSERV", "APPSERVNUM = '" + num + "' and ASSETNUM = 'SRA1' and ORDERSPEOPLE = 'ADMIN' and ORDERSTIME is not null"));
        // Both the asset typed on the request and the added row are stored as asset rows.
        assertEquals(2, rows("APPSERVASSET", "APPSERVNUM = '" + num + "' and ASSETNUM in ('SRA1', 'SRA2')"));

        html = click(html, "DUPLICATE");
        html = post("event", "SAVE", "targetid", "");
        String copy = Browser.find(html, "id=\"main_appservnum_v\" data-ctrl=\"main_appservnum\" value=\"(SR\\d+)\"");
        // The copy carries both asset rows.
        assertEquals(2, rows("APPSERVASSET", "APPSERVNUM = '" + copy + "'"));
        html = click(html, "DELETE");
        // A fresh copy is still new, so it can be deleted.
        assertEquals(0, rows("APPSERV", "APPSERVNUM = '" + copy + "'"));

        set("results_appservnum", "=" + num);
        html = post("event", "selectrow", "targetid", "results", "value", "0");
        status(html, "INPRG");
        // Each change writes a history row with the user and site.
        assertEquals(1, rows("APPSERVSTATUS", "APPSERVNUM = '" + num + "' and STATUS = 'INPRG' and CHANGEBY = 'ADMIN' and SITEID = 'MAIN'"));
        html = status(html, "INPRG");
        // Setting the same status again is refused; the dialog stays open and is cancelled next.
        assertTrue(html, html.contains("The record already has the status INPRG."));
        post("event", "dialogcancel", "targetid", "changestatus");
        html = click(html, "DELETE");
        // Once its status has moved on, the request may no longer be deleted.
        assertTrue(html, html.contains("is no longer new and cannot be deleted"));
        status(html, "CLOSE");
        html = post("event", "addrow", "targetid", "assets");
        // A closed request takes no new asset rows.
        assertTrue(html, html.contains("Service request " + num + " is closed"));
        assertEquals(1, rows("APPSERV", "APPSERVNUM = '" + num + "' and STATUS = 'CLOSE'"));
    }
}

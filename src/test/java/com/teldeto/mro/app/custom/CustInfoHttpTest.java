/*
 * Drives a customer through posted events. HTTPCUST is made with the seeded location site and
 * asset linked, then has its status and contact changed, each change leaving a history row.
 * Deleting it is refused because it has an asset. A copy keeps the name but needs a number of its
 * own; saved as HTTPCOPY, it starts with status ACTIVE, not the INACTIVE of the customer it came
 * from.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The CUSTINFO application driven by the events the browser posts. */
public class CustInfoHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // The site and asset the new customer is linked to.
        sql("insert into LOCSITE (LOCSITENUM, DESCRIPTION, SITEID) values ('CUSTSITE', 'Customer site', 'MAIN')",
            "insert into ASSET (ASSETNUM, SITEID) values ('CUSTA1', 'MAIN')");
    }

    @Test
    public void aCustomerWithSitesAndAssetsChangesStatusAndContactAndIsCopied() throws Exception {
        String html = browser.open(browser.login("admin"), "CUSTINFO");
        click(html, "INSERT");
        set("main_custnum", "HTTPCUST");
        set("main_custname", "Posted customer");
        post("event", "addrow", "targetid", "locsites");
        set("locsites_edit_locsite", "CUSTSITE");
        post("event", "addrow", "targetid", "assets");
        html = set("assets_edit_locsite", "NOSITE");
        // An asset row's site must be a known location site.
        assertTrue(html, html.contains("NOSITE is not a valid value of Location site."));
        set("assets_edit_locsite", "CUSTSITE");
        set("assets_edit_assetnum", "CUSTA1");
        html = post("event", "SAVE", "targetid", "");
        // The asset row is stored with the customer, the asset and the site.
        assertEquals(1, rows("CUSTASSET", "CUSTNUM = 'HTTPCUST' and ASSETNUM = 'CUSTA1' and LOCSITE = 'CUSTSITE'"));

        click(html, "CHANGESTATUS");
        // The status dialog refuses an empty status.
        assertTrue(post("event", "dialogok", "targetid", "changestatus").contains("Status is required."));
        set("changestatus_status", "INACTIVE");
        set("changestatus_memo", "moved away");
        html = post("event", "dialogok", "targetid", "changestatus");
        // The new status is written on the customer with the date of the change, and the memo and
        // user go into the history.
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCUST' and STATUS = 'INACTIVE' and STATUSDATE is not null"));
        assertEquals(1, rows("CUSTINFOSTATUS", "CUSTNUM = 'HTTPCUST' and STATUS = 'INACTIVE' and MEMO = 'moved away' and CHANGEBY = 'ADMIN'"));
        click(html, "CHANGESTATUS");
        set("changestatus_status", "INACTIVE");
        html = post("event", "dialogok", "targetid", "changestatus");
        // The same status twice is refused; the dialog left open is cancelled next.
        assertTrue(html, html.contains("The record already has the status INACTIVE."));
        post("event", "dialogcancel", "targetid", "changestatus");

        click(html, "CHANGECONTACT");
        set("changecontact_contact", "Ann Lee");
        set("changecontact_phone", "555-0101");
        html = post("event", "dialogok", "targetid", "changecontact");
        // The contact and phone land on the customer, and a contact history row records the user.
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCUST' and CONTACT = 'Ann Lee' and PHONE = '555-0101'"));
        assertEquals(1, rows("CUSTCONTACT", "CUSTNUM = 'HTTPCUST' and CONTACT = 'Ann Lee' and CHANGEBY = 'ADMIN'"));

        html = click(html, "DELETE");
        assertTrue(html, html.contains("Customer HTTPCUST has assets and cannot be deleted."));
        html = click(html, "DUPLICATE");
        // The copy keeps the name but not the number, which must be typed.
        assertTrue(html, html.contains("value=\"Posted customer\"") && !html.contains("value=\"HTTPCUST\""));
        set("main_custnum", "HTTPCOPY");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCOPY' and CUSTNAME = 'Posted customer' and STATUS = 'ACTIVE'"));
    }
}

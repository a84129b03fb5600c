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

/** The CUSTINFO application driven by the events the browser posts. */
public class CustInfoHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into LOCSITE (LOCSITENUM, DESCRIPTION, SITEID) values ('CUSTSITE', 'Customer site', 'MAIN')");
            st.executeUpdate("insert into ASSET (ASSETNUM, SITEID) values ('CUSTA1', 'MAIN')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private String click(String html, String event) throws Exception {
        return post("event", event, "targetid", Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\""));
    }

    @Test
    public void aCustomerWithSitesAndAssetsChangesStatusAndContactAndIsCopied() throws Exception {
        String html = browser.open(browser.login("admin"), "CUSTINFO");
        click(html, "INSERT");
        post("event", "setvalue", "targetid", "main_custnum", "value", "HTTPCUST");
        post("event", "setvalue", "targetid", "main_custname", "value", "Posted customer");
        post("event", "addrow", "targetid", "locsites");
        post("event", "setvalue", "targetid", "locsites_edit_locsite", "value", "CUSTSITE");
        post("event", "addrow", "targetid", "assets");
        html = post("event", "setvalue", "targetid", "assets_edit_locsite", "value", "NOSITE");
        assertTrue(html, html.contains("NOSITE is not a valid value of Location site."));
        post("event", "setvalue", "targetid", "assets_edit_locsite", "value", "CUSTSITE");
        post("event", "setvalue", "targetid", "assets_edit_assetnum", "value", "CUSTA1");
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CUSTASSET", "CUSTNUM = 'HTTPCUST' and ASSETNUM = 'CUSTA1' and LOCSITE = 'CUSTSITE'"));
        assertEquals(1, rows("CUSTLOCSITE", "CUSTNUM = 'HTTPCUST' and LOCSITE = 'CUSTSITE'"));

        click(html, "CHANGESTATUS");
        post("event", "setvalue", "targetid", "changestatus_status", "value", "INACTIVE");
        post("event", "setvalue", "targetid", "changestatus_memo", "value", "moved away");
        html = post("event", "dialogok", "targetid", "changestatus");
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCUST' and STATUS = 'INACTIVE' and STATUSDATE is not null"));
        assertEquals(1, rows("CUSTINFOSTATUS", "CUSTNUM = 'HTTPCUST' and STATUS = 'INACTIVE' and MEMO = 'moved away' and CHANGEBY = 'ADMIN'"));
        click(html, "CHANGESTATUS");
        post("event", "setvalue", "targetid", "changestatus_status", "value", "INACTIVE");
        html = post("event", "dialogok", "targetid", "changestatus");
        assertTrue(html, html.contains("The record already has the status INACTIVE."));
        post("event", "dialogcancel", "targetid", "changestatus");

        click(html, "CHANGECONTACT");
        post("event", "setvalue", "targetid", "changecontact_contact", "value", "Ann Lee");
        post("event", "setvalue", "targetid", "changecontact_phone", "value", "555-0101");
        html = post("event", "dialogok", "targetid", "changecontact");
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCUST' and CONTACT = 'Ann Lee' and PHONE = '555-0101'"));
        assertEquals(1, rows("CUSTCONTACT", "CUSTNUM = 'HTTPCUST' and CONTACT = 'Ann Lee' and CHANGEBY = 'ADMIN'"));

        html = click(html, "DELETE");
        assertTrue(html, html.contains("Customer HTTPCUST has assets and cannot be deleted."));
        html = click(html, "DUPLICATE");
        assertTrue(html, html.contains("value=\"Posted customer\"") && !html.contains("value=\"HTTPCUST\""));
        post("event", "setvalue", "targetid", "main_custnum", "value", "HTTPCUST");
        html = post("event", "setvalue", "targetid", "main_custnum", "value", "HTTPCOPY");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CUSTINFO", "CUSTNUM = 'HTTPCOPY' and CUSTNAME = 'Posted customer' and STATUS = 'ACTIVE'"));
    }
}

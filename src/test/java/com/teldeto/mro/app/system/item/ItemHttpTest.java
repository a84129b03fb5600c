/*
 * Checks the ITEM, STOREROOM and INVENTORY applications by posting the events that a browser
 * posts. start() seeds class VALVE with the specifications LANG and SIZE, and seeds ACME as a
 * company of type V. The first test creates item BOLT in class VALVE, fills in its specifications,
 * stock, alternative item and vendor rows, and then opens the storeroom to find the item and add a
 * storeroom. The second test checks that a new inventory row takes the user's site.
 */
package com.teldeto.mro.app.system.item;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ITEM and STOREROOM applications driven by the events the browser posts. */
public class ItemHttpTest {
    /**
     * JUnit creates a new instance for each test, so each test has its own browser and session.
     */
    private final Browser browser = new Browser();

    /**
     * Runs once for the class. LANG is an ALN specification bound to domain LANGCODE and SIZE is
     * NUMERIC; ACME is there for the vendor lookup.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into CLASSSTRUCTURE (CLASSNUM, HIERARCHYPATH) values ('VALVE', '/VALVE')");
            st.executeUpdate("insert into CLASSSPEC (CLASSNUM, ASSETATTRID, DATATYPE, DOMAINID) values ('VALVE', 'LANG', 'ALN', 'LANGCODE'),"
                + " ('VALVE', 'SIZE', 'NUMERIC', null)");
            st.executeUpdate("insert into COMPANIES (COMPANY, TYPE) values ('ACME', 'V')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /**
     * The id of the INSERT control is read from the rendered page with a regular expression.
     * Setting the class to VALVE puts both specifications on the item's main tab.
     */
    @Test
    public void anItemWithTheSpecificationsOfItsClassAndARowPerStoreroom() throws Exception {
        String html = browser.open(browser.login("admin"), "ITEM");
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "main_itemnum", "value", "BOLT");
        post("event", "setvalue", "targetid", "main_classnum", "value", "VALVE");
        post("event", "SAVE", "targetid", "");
        html = post("event", "changetab", "targetid", "item_tabs", "value", "item_main");
        assertTrue(html, html.contains(">LANG<") && html.contains(">SIZE<"));
        // Row 1 is the SIZE specification: "large" is refused as not a number, and the value 12.5
        // is then saved as ALNVALUE.
        post("event", "selectrow", "targetid", "specs", "value", "1");
        html = post("event", "setvalue", "targetid", "specs_edit_alnvalue", "value", "large");
        assertTrue(html, html.contains("large is not a number."));
        post("event", "setvalue", "targetid", "specs_edit_alnvalue", "value", "12.5");

        // The location lookup offers CENTRAL but not PLANT, and typing PLANT is refused as a
        // storeroom value.
        post("event", "addrow", "targetid", "inventory");
        html = post("event", "lookup", "targetid", "inventory_edit_location");
        assertTrue(html, html.contains("data-value=\"CENTRAL\"") && !html.contains("data-value=\"PLANT\""));
        html = post("event", "setvalue", "targetid", "inventory_edit_location", "value", "PLANT");
        assertTrue(html, html.contains("PLANT is not a valid value of Storeroom."));
        post("event", "setvalue", "targetid", "inventory_edit_location", "value", "CENTRAL");
        post("event", "setvalue", "targetid", "inventory_edit_curbal", "value", "5");
        // The alternative item NOSUCH is refused, and its row is marked deleted before the save.
        post("event", "addrow", "targetid", "altitems");
        html = post("event", "setvalue", "targetid", "altitems_edit_altitemnum", "value", "NOSUCH");
        assertTrue(html, html.contains("NOSUCH is not a valid value of Alternative item."));
        post("event", "toggledeleterow", "targetid", "altitems", "value", "0");
        post("event", "addrow", "targetid", "vendors");
        html = post("event", "setvalue", "targetid", "vendors_edit_vendor", "value", "NOVEND");
        assertTrue(html, html.contains("NOVEND is not a valid value of Vendor."));
        // The selectvalue control is found on the ACME row of the lookup page, so choosing it sets
        // the vendor that typing NOVEND could not.
        html = post("event", "lookup", "targetid", "vendors_edit_vendor");
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"ACME\""), "value", "ACME");
        html = post("event", "SAVE", "targetid", "");
        // SITEID MAIN was never entered by the test; the second test shows a new inventory row
        // takes it from the user.
        assertEquals(1, rows("ITEMSPEC", "ITEMNUM = 'BOLT' and ASSETATTRID = 'SIZE' and ALNVALUE = '12.5'"));
        assertEquals(1, rows("INVENTORY", "ITEMNUM = 'BOLT' and LOCATION = 'CENTRAL' and SITEID = 'MAIN' and CURBAL = 5"));
        assertEquals(1, rows("INVVENDOR", "ITEMNUM = 'BOLT' and VENDOR = 'ACME'"));

        // the storeroom shows the item's stock
        html = browser.open(browser.login("admin"), "STOREROOM");
        assertTrue(html, html.contains(">CENTRAL<") && !html.contains(">PLANT<"));
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "storeroom_tabs", "value", "storeroom_main");
        assertTrue(html, html.contains(">BOLT<"));
        // INSERT in STOREROOM adds a location whose TYPE is saved as STOREROOM.
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "main_location", "value", "EAST");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("LOCATIONS", "LOCATION = 'EAST' and TYPE = 'STOREROOM'"));
    }

    /**
     * Once the location is set, the page shows site MAIN and no "not a valid value" message.
     */
    @Test
    public void aNewInventoryRowTakesTheUsersSite() throws Exception {
        browser.click(browser.open(browser.login("admin"), "INVENTORY"), "INSERT");
        String html = browser.set("main_location", "CENTRAL");
        assertTrue(html, html.contains("value=\"MAIN\"") && !html.contains("not a valid value"));
    }
}

/*
 * Drives the asset search dialog of the ASSET page through posted events. Three assets are made
 * first: FINDA and FINDB share one customer at HALLA and HALLB, while FINDC belongs to another
 * customer at YARDC and has FINDA as its parent. The test checks that the dialog's value lists
 * narrow one another and sorts the list of found assets both ways by location. It then picks an
 * asset once from the tree and once from a list row, and each time OK loads the picked asset into
 * the page. Each step finds its control ids in the page the previous post returned.
 */
package com.teldeto.mro.app.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The asset search dialog of the ASSET page: linked value lists, the sortable list of what it finds, the pick tree. */
public class AssetSearchHttpTest {
    /**
     * JUnit makes a new instance, and so a new browser, for each test method.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The three location sites the new assets are put at; the site list checks typed
            // values against them.
            st.executeUpdate("insert into LOCSITE (LOCSITENUM, SITEID) values ('HALLA', 'MAIN'), ('HALLB', 'MAIN'), ('YARDC', 'MAIN')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /**
     * Clicks INSERT on the given page, types each id and value pair in turn and saves. It returns
     * the saved page so the next call finds its INSERT control there; an odd count of arguments
     * fails on the missing value.
     */
    private String newAsset(String html, String... kv) throws Exception {
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        for (int i = 0; i < kv.length; i += 2) {
            post("event", "setvalue", "targetid", kv[i], "value", kv[i + 1]);
        }
        return post("event", "SAVE", "targetid", "");
    }

    /** The dialog's part of the page, from its list of the assets found. */
    private static String found(String html) {
        // If the list's id is not on the page, indexOf gives -1 and substring throws.
        return html.substring(html.indexOf("id=\"searchasset_found\""));
    }

    @Test
    public void searchByLinkedListsSortAndPickFromTheTree() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSET");
        // FINDA and FINDB share the customer Find Acme; FINDC, of Find Bolt, sits under FINDA and
        // is reached later only through the tree.
        html = newAsset(html, "main_assetnum", "FINDA", "main_custname", "Find Acme", "main_locsite", "HALLA", "main_location", "PLANT");
        html = newAsset(html, "main_assetnum", "FINDB", "main_custname", "Find Acme", "main_locsite", "HALLB", "main_location", "LINE1");
        html = newAsset(html, "main_assetnum", "FINDC", "main_custname", "Find Bolt", "main_locsite", "YARDC", "main_parent", "FINDA");
        post("event", "SEARCHASSET", "targetid", Browser.find(html, "data-event=\"SEARCHASSET\" data-ctrl=\"([^\"]+)\""));

        // the customer picked from its list narrows the list of location sites to those of its assets
        html = post("event", "lookup", "targetid", "searchasset_custname");
        // Two assets have this customer, yet the list shows it at most once; the find below needs
        // it to be there.
        assertEquals(html.indexOf("data-value=\"Find Acme\""), html.lastIndexOf("data-value=\"Find Acme\""));
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"Find Acme\""),
            "value", "Find Acme");
        html = post("event", "lookup", "targetid", "searchasset_locsite");
        // With Find Acme picked, only the sites of its assets, HALLA and HALLB, are offered.
        assertTrue(html, html.contains("data-value=\"HALLA\"") && html.contains("data-value=\"HALLB\"") && !html.contains("data-value=\"YARDC\""));
        post("event", "dialogcancel", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\""));
        // A typed site outside that narrowed list is refused.
        html = post("event", "setvalue", "targetid", "searchasset_locsite", "value", "YARDC");
        assertTrue(html, html.contains("YARDC is not a valid value of Location site."));
        // no asset of the customer has a product order: no list, so anything may be typed
        html = post("event", "lookup", "targetid", "searchasset_productorderno");
        assertTrue(html, !html.contains("data-event=\"selectvalue\""));
        // With no rows to take a control id from, the list is closed through its own id.
        post("event", "dialogcancel", "targetid", Browser.find(html, "id=\"searchasset_productorderno_lookup\".*?data-ctrl=\"([^\"]+)\""));
        html = post("event", "setvalue", "targetid", "searchasset_productorderno", "value", "PO-9");
        assertTrue(html, !html.contains("not a valid value"));
        // Cleared so the product order does not narrow the search.
        post("event", "setvalue", "targetid", "searchasset_productorderno", "value", "");

        // the assets found, sorted by a title, and the tree of them with their children
        html = found(post("event", "searchasset", "targetid", "searchasset_search"));
        // The picked customer still applies, so FINDC of Find Bolt is left out.
        assertTrue(html, html.contains(">FINDA<") && html.contains(">FINDB<") && !html.contains(">FINDC<"));
        String title = Browser.find(html, "data-event=\"sort\" data-ctrl=\"([^\"]+)\">Location<");
        html = found(post("event", "sort", "targetid", title));
        // The first click sorts up by location: LINE1 comes before PLANT, so FINDB is above FINDA;
        // the second click turns the order round.
        assertTrue(html, html.indexOf(">FINDB<") < html.indexOf(">FINDA<"));
        html = found(post("event", "sort", "targetid", title));
        assertTrue(html, html.indexOf(">FINDA<") < html.indexOf(">FINDB<"));
        // The trailing space keeps the match to the node whose label starts with FINDA.
        String node = Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>FINDA ");
        // Expanding FINDA shows its child FINDC, though FINDC was not among the assets found.
        html = post("event", "expandnode", "targetid", node);
        html = post("event", "clicknode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>FINDC "));
        html = post("event", "dialogok", "targetid", "searchasset");
        // OK loads the clicked node's asset into the page and closes the dialog.
        assertTrue(html, html.contains("value=\"FINDC\"") && !html.contains("mro-dialog"));

        // without a node clicked, the row chosen in the list opens
        post("event", "SEARCHASSET", "targetid", Browser.find(html, "data-event=\"SEARCHASSET\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "searchasset_assetnum", "value", "FIND");
        post("event", "searchasset", "targetid", "searchasset_search");
        // Row 1 is the second row, counting from 0 as the other selectrow posts do, and here it
        // holds FINDB.
        post("event", "selectrow", "targetid", "searchasset_found", "value", "1");
        html = post("event", "dialogok", "targetid", "searchasset");
        assertTrue(html, html.contains("value=\"FINDB\"") && !html.contains("mro-dialog"));
    }
}

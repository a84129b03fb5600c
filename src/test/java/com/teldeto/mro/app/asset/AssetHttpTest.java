/*
 * Drives the ASSET application through Browser posts, as a page would post its events, and checks
 * the rows that result through TestDb.rows. The tests cover building a hierarchy, moving a branch
 * to another site, changing status, swapping two assets, opening an asset from the tree, refusing
 * bad location input, and handling an asset number that ends in a backslash. Each event reads
 * control ids from the last page returned, so the order of posts matters.
 */
package com.teldeto.mro.app.asset;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ASSET application driven by the events the browser posts. */
public class AssetHttpTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own browser and
     * HTTP session.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        // The database load and the server start happen once for the class, before any test runs.
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Makes a new asset from the toolbar with those values and saves it; gives the page. */
    private String newAsset(String html, String... kv) throws Exception {
        // The INSERT button's control id comes from the page passed in, which must contain the
        // toolbar.
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        for (int i = 0; i < kv.length; i += 2) {
            // Only the page returned after the last setvalue is kept; it is not used again.
            html = post("event", "setvalue", "targetid", kv[i], "value", kv[i + 1]);
        }
        // SAVE is posted with an empty target id, and the saved page is returned for the next
        // lookup of control ids.
        return post("event", "SAVE", "targetid", "");
    }

    @Test
    public void createUnderAParentMoveAndChangeTheStatus() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSET");
        html = newAsset(html, "main_assetnum", "HTTPTOP", "main_description", "Top", "main_location", "PLANT");
        html = newAsset(html, "main_assetnum", "HTTPMID", "main_parent", "HTTPTOP");
        html = newAsset(html, "main_assetnum", "HTTPLOW", "main_parent", "HTTPMID");
        // The ancestor table holds one row per ancestor, with the distance up the tree: 1 for the
        // parent HTTPMID and 2 for the grandparent HTTPTOP.
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW' and ANCESTOR = 'HTTPMID' and HIERARCHYLEVELS = 1"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW' and ANCESTOR = 'HTTPTOP' and HIERARCHYLEVELS = 2"));
        // Only HTTPTOP was given PLANT, yet the assertion expects HTTPLOW to carry it through its
        // parents.
        assertEquals(1, rows("ASSET", "ASSETNUM = 'HTTPLOW' and LOCATION = 'PLANT'"));

        // the middle asset moves to the north depot with its child
        post("event", "setvalue", "targetid", "results_assetnum", "value", "=HTTPMID");
        // The filter matches only HTTPMID, so row 0 is that asset.
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "CHANGELOC", "targetid", Browser.find(html, "data-event=\"CHANGELOC\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "changeloc_tosite", "value", "NORTH");
        // After NORTH is chosen as the target site, the location lookup must list DEPOT and leave
        // out PLANT.
        html = post("event", "lookup", "targetid", "changeloc_toloc");
        assertTrue(html, html.contains("data-value=\"DEPOT\"") && !html.contains("data-value=\"PLANT\""));
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"DEPOT\""), "value", "DEPOT");
        html = post("event", "dialogok", "targetid", "changeloc");
        // One transaction is expected for the moved asset and one for its child, each recording
        // its former parent.
        assertEquals(1, rows("ASSETTRANS", "ASSETNUM = 'HTTPMID' and FROMLOC = 'PLANT' and TOLOC = 'DEPOT' and TOSITE = 'NORTH' and FROMPARENT = 'HTTPTOP'"));
        assertEquals(1, rows("ASSETTRANS", "ASSETNUM = 'HTTPLOW' and TOLOC = 'DEPOT' and FROMPARENT = 'HTTPMID'"));
        // The moved asset leaves its parent behind, but its child stays under it.
        assertEquals(1, rows("ASSET", "ASSETNUM = 'HTTPMID' and SITEID = 'NORTH' and PARENT is null"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'HTTPLOW' and SITEID = 'NORTH' and LOCATION = 'DEPOT' and PARENT = 'HTTPMID'"));
        // HTTPLOW's row for HTTPTOP is gone, leaving a single ancestor row for HTTPMID, now on
        // site NORTH.
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW'"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW' and SITEID = 'NORTH' and ANCESTOR = 'HTTPMID'"));

        // a status change writes its history; the same status again is refused
        post("event", "CHANGESTATUS", "targetid", Browser.find(html, "data-event=\"CHANGESTATUS\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "changestatus_status", "value", "BROKEN");
        post("event", "setvalue", "targetid", "changestatus_memo", "value", "fell");
        html = post("event", "dialogok", "targetid", "changestatus");
        assertEquals(1, rows("ASSETSTATUS", "ASSETNUM = 'HTTPMID' and STATUS = 'BROKEN' and MEMO = 'fell' and CHANGEBY = 'ADMIN'"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'HTTPMID' and STATUS = 'BROKEN'"));
        post("event", "CHANGESTATUS", "targetid", Browser.find(html, "data-event=\"CHANGESTATUS\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "changestatus_status", "value", "BROKEN");
        html = post("event", "dialogok", "targetid", "changestatus");
        // Choosing the status the asset already has brings this message instead of a second
        // history row.
        assertTrue(html, html.contains("The record already has the status BROKEN."));
        assertEquals(1, rows("ASSETSTATUS", "ASSETNUM = 'HTTPMID'"));
    }

    @Test
    public void swapTwoAssetsAndOpenOneFromTheTree() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSET");
        html = newAsset(html, "main_assetnum", "SWAPA", "main_location", "PLANT");
        html = newAsset(html, "main_assetnum", "SWAPB", "main_location", "LINE1", "main_parent", "SWAPA");
        post("event", "setvalue", "targetid", "results_assetnum", "value", "=SWAPB");
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "asset_tabs", "value", "asset_main");
        post("event", "SWAPASSET", "targetid", Browser.find(html, "data-event=\"SWAPASSET\" data-ctrl=\"([^\"]+)\""));
        // Confirming before naming the other asset is refused with this prompt.
        html = post("event", "dialogok", "targetid", "swapasset");
        assertTrue(html, html.contains("Choose another asset to swap with."));
        post("event", "setvalue", "targetid", "swapasset_assetnum1", "value", "SWAPA");
        html = post("event", "dialogok", "targetid", "swapasset");
        // The two assets exchange location and parent: SWAPB takes PLANT with no parent, and SWAPA
        // takes LINE1 under SWAPB.
        assertEquals(1, rows("ASSET", "ASSETNUM = 'SWAPB' and LOCATION = 'PLANT' and PARENT is null"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'SWAPA' and LOCATION = 'LINE1' and PARENT = 'SWAPB'"));
        // The swap writes one transaction for each of the two assets.
        assertEquals(2, rows("ASSETTRANS", "ASSETNUM in ('SWAPA', 'SWAPB')"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'SWAPA' and ANCESTOR = 'SWAPB'"));

        html = post("event", "changetab", "targetid", "asset_tabs", "value", "asset_tree");
        // The node whose label starts with SWAPB followed by a space is chosen, so the regex does
        // not match a longer number that shares the prefix.
        String node = Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>SWAPB ");
        post("event", "expandnode", "targetid", node);
        html = post("event", "clicknode", "targetid", node);
        // Clicking the node opens the Asset tab with SWAPB as the current record.
        assertTrue(html, html.contains("class=\"current\">Asset<") && html.contains("value=\"SWAPB\""));
    }

    @Test
    public void aMoveOfTheTopKeepsTheAncestorsBelowIt() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSET");
        html = newAsset(html, "main_assetnum", "MOVETOP", "main_location", "PLANT");
        html = newAsset(html, "main_assetnum", "MOVEMID", "main_parent", "MOVETOP");
        html = newAsset(html, "main_assetnum", "MOVELOW", "main_parent", "MOVEMID");
        browser.set("results_assetnum", "=MOVETOP");
        post("event", "selectrow", "targetid", "results", "value", "0");
        browser.click(html, "CHANGELOC");
        browser.set("changeloc_tosite", "NORTH");
        // Here the location is typed straight in, not picked through the lookup as in the first
        // test.
        browser.set("changeloc_toloc", "DEPOT");
        html = post("event", "dialogok", "targetid", "changeloc");
        assertTrue(html, html.contains("<td>MOVEMID</td><td></td><td>DEPOT<"));
        // Moving the top keeps MOVELOW's row for MOVETOP at level 2, now with site NORTH.
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'MOVELOW' and ANCESTOR = 'MOVETOP' and HIERARCHYLEVELS = 2 and SITEID = 'NORTH'"));
    }

    @Test
    public void aLocationOfAnotherSiteAndAnUnknownLocationSiteAreRefused() throws Exception {
        browser.click(browser.open(browser.login("admin"), "ASSET"), "INSERT");
        // DEPOT belongs to NORTH while the new record is on site MAIN, so the value is refused.
        String html = browser.set("main_location", "DEPOT");
        assertTrue(html, html.contains("Location DEPOT is not a location of site MAIN."));
        html = browser.set("main_locsite", "NOSUCHZONE");
        assertTrue(html, html.contains("NOSUCHZONE is not a valid value of Location site."));
    }

    @Test
    public void backslashInAnAssetNumberKeepsTheHierarchy() throws Exception {
        // The Java literal is the four characters B, S, backslash and nothing more, so the asset
        // number ends in one backslash.
        String html = newAsset(browser.open(browser.login("admin"), "ASSET"), "main_assetnum", "BS\\", "main_location", "PLANT");
        newAsset(html, "main_assetnum", "BSKID", "main_parent", "BS\\");
        html = post("event", "changetab", "targetid", "asset_tabs", "value", "asset_tree");
        // The Java literal becomes the regex BS\\ followed by a space, which matches the literal
        // text BS\ followed by a space in the tree label.
        html = post("event", "expandnode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>BS\\\\ "));
        assertTrue(html, html.contains(">BSKID "));
    }
}

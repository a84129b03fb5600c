/*
 * Drives the LOCATION and LOCSITE applications by posting raw events. A parent change must rebuild
 * two tables: the hierarchy table, which holds each location's parent and child count, and the
 * ancestor table, which holds one row per ancestor. The post helper forwards to the browser, and
 * changeParent chains the list, the main tab and the more-actions dialog so each move is a single
 * call. The assertions imply a seeded tree in which LINE1 starts under PLANT, with CENTRAL and
 * DEPOT also present.
 */
package com.teldeto.mro.app.location;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The LOCATION and LOCSITE applications driven by the events the browser posts. */
public class LocationHttpTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh browser. The database
     * started once in start is shared by all tests.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Takes alternating keys and values, such as event, its name, then targetid and its control.
     */
    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Opens the location on its tab and moves it under the parent through the more-actions dialog. */
    private String changeParent(String html, String location, String parent) throws Exception {
        post("event", "changetab", "targetid", "location_tabs", "value", "location_list");
        post("event", "setvalue", "targetid", "results_location", "value", "=" + location);
        // The list is filtered to the location and row 0 is selected, so the filter must leave
        // that location first.
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "location_tabs", "value", "location_main");
        post("event", "CHANGEPARENT", "targetid", Browser.find(html, "data-event=\"CHANGEPARENT\" data-ctrl=\"([^\"]+)\""));
        html = post("event", "lookup", "targetid", "changeparent_parent");
        // The lookup must offer the new parent and must not offer the location itself. A location
        // below it may still be offered, as CELL is when CENTRAL moves, and that move is refused
        // only on dialogok.
        assertTrue(html, html.contains("data-value=\"" + parent + "\"") && !html.contains("data-value=\"" + location + "\""));
        post("event", "setvalue", "targetid", "changeparent_parent", "value", parent);
        return post("event", "dialogok", "targetid", "changeparent");
    }

    @Test
    public void aParentChangeRebuildsTheHierarchy() throws Exception {
        String html = browser.open(browser.login("admin"), "LOCATION");
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "main_location", "value", "CELL");
        html = post("event", "SAVE", "targetid", "");
        // A new location saved with no parent gets one hierarchy row on site MAIN with a null
        // parent.
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'CELL' and PARENT is null and SITEID = 'MAIN'"));

        // Moving CELL under LINE1 gives LINE1 one child. CELL gets two ancestors, LINE1 and PLANT
        // above it.
        html = changeParent(html, "CELL", "LINE1");
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'LINE1' and CHILDREN = 1"));
        assertEquals(2, rows("LOCANCESTOR", "LOCATION = 'CELL' and ANCESTOR in ('LINE1', 'PLANT')"));

        // Moving LINE1 under CENTRAL carries CELL along. PLANT drops to zero children and CENTRAL
        // gains one. CELL's ancestors become exactly LINE1 and CENTRAL, so the PLANT row is gone,
        // and LINE1's only ancestor is CENTRAL.
        html = changeParent(html, "LINE1", "CENTRAL");
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'LINE1' and PARENT = 'CENTRAL'"));
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'PLANT' and CHILDREN = 0"));
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'CENTRAL' and CHILDREN = 1"));
        assertEquals(2, rows("LOCANCESTOR", "LOCATION = 'CELL' and ANCESTOR in ('LINE1', 'CENTRAL')"));
        assertEquals(2, rows("LOCANCESTOR", "LOCATION = 'CELL'"));
        assertEquals(1, rows("LOCANCESTOR", "LOCATION = 'LINE1' and ANCESTOR = 'CENTRAL'"));
        assertEquals(1, rows("LOCANCESTOR", "LOCATION = 'LINE1'"));

        // CENTRAL cannot go under CELL, which now lies below it, and the refusal leaves CENTRAL at
        // the top.
        html = changeParent(html, "CENTRAL", "CELL");
        assertTrue(html, html.contains("Location CENTRAL cannot go under itself or under a location below it."));
        assertEquals(1, rows("LOCHIERARCHY", "LOCATION = 'CENTRAL' and PARENT is null"));
    }

    @Test
    public void aNumberTakenOnTheSiteIsRefused() throws Exception {
        browser.click(browser.open(browser.login("admin"), "LOCATION"), "INSERT");
        // PLANT already exists on the site, so the number is refused as soon as it is set, before
        // any save.
        String html = browser.set("main_location", "PLANT");
        assertTrue(html, html.contains("Location PLANT already exists."));
    }

    @Test
    public void theStatusDialogWithoutAStatusAsksForOne() throws Exception {
        browser.open(browser.login("admin"), "LOCATION");
        // The first listed location is selected, whichever it is, and the status dialog is
        // confirmed with no status chosen.
        post("event", "selectrow", "targetid", "results", "value", "0");
        browser.click(post("event", "changetab", "targetid", "location_tabs", "value", "location_main"), "CHANGESTATUS");
        String html = post("event", "dialogok", "targetid", "changestatus");
        assertTrue(html, html.contains("Status is required."));
    }

    @Test
    public void aClickOnATreeNodeOpensItsRecord() throws Exception {
        String html = browser.open(browser.login("admin"), "LOCATION");
        html = post("event", "changetab", "targetid", "location_tabs", "value", "location_tree");
        // The pattern takes the control of the node whose label starts with DEPOT and a space.
        // Clicking it must switch to the Location tab with DEPOT loaded.
        html = post("event", "clicknode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>DEPOT "));
        assertTrue(html, html.contains("class=\"current\">Location<") && html.contains("value=\"DEPOT\""));
        // A site saved in LOCSITE appears in its own tree, and its node opens the Location site
        // tab.
        browser.click(browser.open(browser.login("admin"), "LOCSITE"), "INSERT");
        browser.set("main_locsitenum", "TREESITE");
        post("event", "SAVE", "targetid", "");
        html = post("event", "changetab", "targetid", "locsite_tabs", "value", "locsite_tree");
        html = post("event", "clicknode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>TREESITE"));
        assertTrue(html, html.contains("class=\"current\">Location site<") && html.contains("value=\"TREESITE\""));
    }
}

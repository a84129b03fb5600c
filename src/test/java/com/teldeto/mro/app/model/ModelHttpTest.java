/*
 * Drives the MODEL and ASSETCS applications. An active model makes draft asset sets in ASSETCS,
 * one per unit asked for, with drafts of its child models below each set. CREATEJZ then turns a
 * draft set into real assets and marks the drafts with JZFLAG. The button helper finds the control
 * of an action's button on a given page, and each test logs in afresh for each application it
 * opens. The later tests check that parents and children saved earlier in the same session are
 * found, made, and saved again.
 */
package com.teldeto.mro.app.model;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The MODEL and ASSETCS applications driven by the events the browser posts. */
public class ModelHttpTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own browser over the
     * shared database.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private static String button(String html, String event) {
        // The control id comes from the button marked with the event, so the page passed in must
        // show that action.
        return Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\"");
    }

    @Test
    public void draftAssetsOfAModelAndAssetsOfTheDrafts() throws Exception {
        String html = browser.open(browser.login("admin"), "MODEL");
        post("event", "INSERT", "targetid", button(html, "INSERT"));
        post("event", "setvalue", "targetid", "main_modelnum", "value", "PUMPSET");
        post("event", "setvalue", "targetid", "main_description", "value", "Pump set");
        post("event", "setvalue", "targetid", "main_assettype", "value", "SET");
        post("event", "addrow", "targetid", "children");
        post("event", "setvalue", "targetid", "children_edit_modelnum", "value", "MOTOR");
        post("event", "setvalue", "targetid", "children_edit_description", "value", "Motor");
        html = post("event", "SAVE", "targetid", "");
        // The child row makes MOTOR a model whose parent is PUMPSET.
        assertEquals(1, rows("ASSETMODEL", "MODELNUM = 'MOTOR' and PARENT = 'PUMPSET'"));
        html = post("event", "changetab", "targetid", "model_tabs", "value", "model_main");

        // a draft model makes nothing
        post("event", "CREATASSET", "targetid", button(html, "CREATASSET"));
        post("event", "setvalue", "targetid", "creatasset_qty", "value", "2");
        // A draft model refuses to make assets. The dialog is cancelled so the status dialog can
        // open next.
        html = post("event", "dialogok", "targetid", "creatasset");
        assertTrue(html, html.contains("Model PUMPSET is not active."));
        post("event", "dialogcancel", "targetid", "creatasset");

        post("event", "CHANGESTATUS", "targetid", button(html, "CHANGESTATUS"));
        post("event", "setvalue", "targetid", "changestatus_status", "value", "ACTIVE");
        html = post("event", "dialogok", "targetid", "changestatus");
        assertEquals(1, rows("ASSETMODELSTATUS", "MODELNUM = 'PUMPSET' and STATUS = 'ACTIVE'"));

        post("event", "CREATASSET", "targetid", button(html, "CREATASSET"));
        post("event", "setvalue", "targetid", "creatasset_qty", "value", "2");
        // Once the model is ACTIVE, a quantity of 2 gives two top-level PUMPSET drafts that copy
        // the model's description and type. It also gives two MOTOR drafts below them.
        html = post("event", "dialogok", "targetid", "creatasset");
        assertEquals(2, rows("ASSETCS", "MODELNUM = 'PUMPSET' and PARENT is null and DESCRIPTION = 'Pump set' and ASSETTYPE = 'SET'"));
        assertEquals(2, rows("ASSETCS", "MODELNUM = 'MOTOR' and PARENT in (select ASSETNUM from ASSETCS where MODELNUM = 'PUMPSET')"));

        // the first draft set becomes assets
        html = browser.open(browser.login("admin"), "ASSETCS");
        post("event", "setvalue", "targetid", "results_modelnum", "value", "=PUMPSET");
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "assetcs_tabs", "value", "assetcs_main");
        // Making the selected set creates one PUMPSET asset at the top and one MOTOR asset under
        // it with an ancestor row, and it flags both drafts of that set. A second CREATEJZ on the
        // same set makes no further PUMPSET asset.
        html = post("event", "CREATEJZ", "targetid", button(html, "CREATEJZ"));
        assertEquals(1, rows("ASSET", "MODELNUM = 'PUMPSET' and PARENT is null and ASSETTYPE = 'SET'"));
        assertEquals(1, rows("ASSET", "MODELNUM = 'MOTOR' and PARENT in (select ASSETNUM from ASSET where MODELNUM = 'PUMPSET')"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM in (select ASSETNUM from ASSET where MODELNUM = 'MOTOR')"));
        assertEquals(2, rows("ASSETCS", "JZFLAG = 1"));
        post("event", "CREATEJZ", "targetid", button(html, "CREATEJZ"));
        assertEquals(1, rows("ASSET", "MODELNUM = 'PUMPSET'"));
    }

    @Test
    public void aChildSavedInTheSessionIsMadeWithItsDraftAndShownBelowIt() throws Exception {
        // The same steps run in ASSET and in ASSETCS, with numbers suffixed by the application
        // name so the two runs do not collide. Each run saves a parent, saves a child naming it,
        // then opens the parent and looks for the child on its main tab.
        for (String app : new String[] { "ASSET", "ASSETCS" }) {
            String html = browser.open(browser.login("admin"), app);
            browser.click(html, "INSERT");
            browser.set("main_assetnum", "DRB3" + app);
            browser.click(post("event", "SAVE", "targetid", ""), "INSERT");
            browser.set("main_assetnum", "DRB3C" + app);
            browser.set("main_parent", "DRB3" + app);
            post("event", "SAVE", "targetid", "");
            assertEquals(1, rows(app, "ASSETNUM = 'DRB3C" + app + "' and PARENT = 'DRB3" + app + "'"));
            html = post("event", "changetab", "targetid", app.toLowerCase() + "_tabs", "value", app.toLowerCase() + "_list");
            // The row index is read from the data-value of the row whose first cell is the parent
            // number, so the selection does not depend on list order.
            post("event", "selectrow", "targetid", "results", "value", Browser.find(html, "data-value=\"(\\d+)\"><td>DRB3" + app + "<"));
            html = post("event", "changetab", "targetid", app.toLowerCase() + "_tabs", "value", app.toLowerCase() + "_main");
            assertTrue(html, html.contains(">DRB3C" + app + "<"));
        }
        // The page from this post still offers CREATEJZ for the ASSETCS parent left open by the
        // loop. Making it flags that parent and the child saved in the same session, giving two
        // flagged DRB3 rows.
        browser.click(post(), "CREATEJZ");
        assertEquals(2, rows("ASSETCS", "ASSETNUM like 'DRB3%' and JZFLAG = 1"));
    }

    @Test
    public void aMadeChildReadsAsMadeAndSavesInTheSameSession() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSETCS");
        browser.click(html, "INSERT");
        browser.set("main_assetnum", "DRB1");
        // Builds the chain DRB1, DRB1C, DRB1CC, where each save stores the pending record before
        // INSERT starts the next one. The save after the loop stores DRB1CC.
        for (String[] child : new String[][] { { "DRB1C", "DRB1" }, { "DRB1CC", "DRB1C" } }) {
            browser.click(post("event", "SAVE", "targetid", ""), "INSERT");
            browser.set("main_assetnum", child[0]);
            browser.set("main_parent", child[1]);
        }
        html = post("event", "SAVE", "targetid", "");
        html = post("event", "changetab", "targetid", "assetcs_tabs", "value", "assetcs_list");
        post("event", "selectrow", "targetid", "results", "value", Browser.find(html, "data-value=\"(\\d+)\"><td>DRB1<"));
        // Making DRB1 is expected to flag DRB1C as well. Opened afterwards in the same session,
        // DRB1C must still save an edit, keep its flag, and show its parent field disabled.
        browser.click(post("event", "changetab", "targetid", "assetcs_tabs", "value", "assetcs_main"), "CREATEJZ");
        html = post("event", "changetab", "targetid", "assetcs_tabs", "value", "assetcs_list");
        post("event", "selectrow", "targetid", "results", "value", Browser.find(html, "data-value=\"(\\d+)\"><td>DRB1C<"));
        browser.set("main_description", "Made");
        assertTrue(post("event", "SAVE", "targetid", "").contains("The record has been saved."));
        html = post("event", "changetab", "targetid", "assetcs_tabs", "value", "assetcs_main");
        assertTrue(html, html.contains("data-ctrl=\"main_parent\" value=\"DRB1\" disabled"));
        assertEquals(1, rows("ASSETCS", "ASSETNUM = 'DRB1C' and DESCRIPTION = 'Made' and JZFLAG = 1"));
    }
}

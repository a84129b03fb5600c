/*
 * Checks asset rules on data seeded once: RULEA is a top asset whose warranty ended yesterday and
 * which has one open fault, and RULEB is its child whose warranty runs 30 more days. The warranty
 * job and the map data are read through their own classes. Refused changes are made on Asset
 * objects of an admin session and matched by the start of their message text. The last test drives
 * the pages through a Browser, and each refused change is undone before the next, so RULEA ends as
 * it was seeded.
 */
package com.teldeto.mro.app.asset;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.asset.corn.QaperiodCorn;
import com.teldeto.mro.app.asset.data.Asset;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.servlet.GisServlet;
import com.teldeto.mro.system.session.MroSession;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules and refusals the asset jobs rest on, the warranty task and the map's data. */
public class AssetRulesTest {
    /**
     * Logged in once for the class; asset() and the message lookup in refusedChanges both go
     * through it.
     */
    private static MroSession session;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        session = AdminSession.login();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // Warranty dates are set relative to the current date, so RULEA has just expired and
            // RULEB has not, whenever the test runs.
            st.executeUpdate("insert into ASSET (ASSETNUM, SITEID, LOCATION, PARENT, WARRANTYEXPDATE, LONGITUDE, LATITUDE) values"
                + " ('RULEA', 'MAIN', 'PLANT', null, date_sub(curdate(), interval 1 day), 10.5, 20.25),"
                + " ('RULEB', 'MAIN', 'LINE1', 'RULEA', date_add(curdate(), interval 30 day), null, null)");
            // Makes RULEB a child of RULEA one level down, the link that the parent and delete
            // refusals rest on.
            st.executeUpdate("insert into ASSETANCESTOR (ASSETNUM, ANCESTOR, HIERARCHYLEVELS, SITEID) values ('RULEB', 'RULEA', 1, 'MAIN')");
            // Gives RULEA one open fault, which the map reports as FAULT "1".
            st.executeUpdate("insert into FAULTTMN (ASSETNUM, STATUS) values ('RULEA', 'OPEN')");
        }
    }

    /**
     * Loads an asset by number from a new ASSET set and returns the first row the filter leaves.
     */
    private static Asset asset(String num) throws MroException {
        IJpoSet set = session.getUserServer().getJpoSet("ASSET");
        set.addUserFilter("ASSETNUM", "=" + num);
        return (Asset) set.getJpo(0);
    }

    @Test
    public void theWarrantyTaskFlagsOnlyTheAssetsWhoseWarrantyEnded() throws Exception {
        new QaperiodCorn().execute();
        // RULEA's date is yesterday, so the job sets its flag; RULEB's is 30 days ahead, so its
        // flag stays 0.
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RULEA' and QAFLAG = 1"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RULEB' and QAFLAG = 0"));
        Asset b = asset("RULEB");
        // A past date set on the object raises QAFLAG at once, without the job and without a save.
        b.setValue("WARRANTYEXPDATE", "2020-01-01");
        assertTrue(b.getBoolean("QAFLAG"));
    }

    @Test
    public void theMapListsTheAssetsOfTheSiteWithTheirFaults() throws Exception {
        List<Map<String, String>> rows = new GisServlet().getAssetInfo("MAIN");
        Map<String, String> a = null;
        // Keeps the row of RULEA; if no row matches, a stays null and the assertions below fail.
        for (Map<String, String> row : rows) {
            a = "RULEA".equals(row.get("ASSETNUM")) ? row : a;
        }
        // Values come back as strings: the one open fault as "1", the longitude 10.5 as "10.5".
        assertEquals("1", a.get("FAULT"));
        assertEquals("10.5", a.get("LONGITUDE"));
        assertTrue(new GisServlet().getAssetInfo("NORTH").isEmpty() || !new GisServlet().getAssetInfo("NORTH").contains(a));
        assertTrue(new GisServlet().getPepoleInfoRemark("MAIN").toString().contains("Administrator"));
    }

    @Test
    public void refusedChanges() throws Exception {
        Asset a = asset("RULEA");
        // Each entry holds the kind of change, its value and the start of the expected message.
        // RULEB is RULEA's child, so making it the parent would close a loop, and PLANT is where
        // RULEA already is.
        for (String[] change : new String[][] { { "PARENT", "RULEB", "An asset cannot be its own parent" }, { "DELETE", "", "RULEA has children" },
            { "MOVE", "NOWHERE", "Location NOWHERE is not a location of site MAIN." }, { "MOVE", "PLANT", "The asset is at PLANT of site MAIN already." },
            { "ASSETNUM", "RULEB", "Asset RULEB already exists." } }) {
            try {
                if ("PARENT".equals(change[0])) {
                    a.setValue("PARENT", change[1]);
                    a.getThisJpoSet().save();
                } else if ("DELETE".equals(change[0])) {
                    a.delete();
                } else if ("MOVE".equals(change[0])) {
                    a.changeLoc(change[1], "MAIN");
                } else {
                    // A new record refuses a number already taken as soon as it is typed, before
                    // any save.
                    IJpo fresh = session.getUserServer().getJpoSet("ASSET").addJpo();
                    fresh.setValue("ASSETNUM", change[1]);
                }
                // Reached only when no refusal came; the AssertionError it throws is not an
                // MroException, so the catch below does not swallow it.
                fail(change[0]);
            } catch (MroException e) {
                // Builds the shown text from the exception's message and its parameters; only its
                // start is compared.
                String text = session.getMroClientPageMgr().getMroMessage(e).getMessage(e.getParams());
                assertTrue(text, text.startsWith(change[2]));
            }
            // Drops what the attempt left in the set and reloads RULEA, so every change is tried
            // on the seeded record.
            a.getThisJpoSet().reset();
            a = asset("RULEA");
        }
        // The refused parent change never reached the database.
        assertEquals(1, rows("ASSET", "ASSETNUM = 'RULEA' and PARENT is null"));
    }

    @Test
    public void equipmentAndTheMapOpenBehindTheLicenceCheckAndTheMenuRefuses() throws Exception {
        Browser browser = new Browser();
        MroSession user = browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "ASSET");
        // Switching to ASSET through the menu is refused by the licence check.
        assertTrue(html, html.contains("The licence server refused the licence for ASSET"));
        // Opening EQUIPMENTS directly works and lists RULEA, and the GIS page holds the map frame.
        assertTrue(browser.open(user, "EQUIPMENTS").contains(">RULEA<"));
        assertTrue(browser.open(user, "GIS").contains("src=\"map.jsp\""));
    }
}

/*
 * Drives the Crafts application through a logged-in Browser and checks the rows saved in CRAFT and
 * its child tables. The class setup adds one vendor and one customer company so the vendor lookup
 * can be seen to tell them apart. The first test builds craft HTTPPIPE with skill levels, vendor
 * rates, premium-pay rates, persons and labour rates, checks the contract-needs-vendor rule at
 * save and a delete blocked by a person; the second checks the rate rules on a new craft that is
 * never saved. Lookups are answered by finding the control id of the wanted value in the lookup
 * page and posting selectvalue to it.
 */
package com.teldeto.mro.app.system.craft;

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

/** The Crafts application, opened from the menu and driven by the browser's requests. */
public class CraftHttpTest {
    /**
     * One browser per test instance keeps the login and the open record between posts.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // The two companies go in straight through JDBC once for the class; TYPE V and C are what
        // the vendor lookup later tells apart.
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into COMPANIES (COMPANY, NAME, TYPE) values ('HTTPVEND', 'A vendor', 'V'), ('HTTPCUST', 'A customer', 'C')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /**
     * Opens the lookup of field and hands the page it returns to select.
     */
    private String lookup(String field, String value) throws Exception {
        return select(post("event", "lookup", "targetid", field), value);
    }

    /** Picks the value from the lookup that the page shows. */
    private String select(String html, String value) throws Exception {
        // value goes into the pattern as it stands; the group captures the id of the entry whose
        // data-value matches, and selectvalue is posted to that id.
        return post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"" + value + "\""), "value", value);
    }

    @Test
    public void aCraftWithSkillsRatesAndPersonsAndARateRefusedByItsRule() throws Exception {
        browser.login("admin");
        String html = browser.click(post("event", "changeapp", "value", "CRAFT"), "INSERT");
        browser.set("main_craft", "HTTPPIPE");
        // The craft's standard rate, 30, is set before any skill row so that a new row can take it
        // over.
        browser.set("main_standardrate", "30");
        post("event", "addrow", "targetid", "main_skills");
        // The page returned by an empty post must show the new skill row with the craft's rate 30
        // copied in.
        assertEquals("30", Browser.find(post(), "data-ctrl=\"main_skills_edit_standardrate\" value=\"([^\"]*)\""));
        browser.set("main_skills_edit_skilllevel", "JUNIOR");
        post("event", "addrow", "targetid", "main_skills");
        // A second row with JUNIOR is refused at once because the first row already has that
        // level.
        assertTrue(browser.set("main_skills_edit_skilllevel", "JUNIOR").contains("Skill level JUNIOR is in this craft already."));
        browser.set("main_skills_edit_skilllevel", "SENIOR");
        browser.set("main_skills_edit_standardrate", "45");

        post("event", "addrow", "targetid", "main_rates");
        html = post("event", "lookup", "targetid", "main_rates_edit_vendor");
        // The vendor lookup must list HTTPVEND and leave out the customer HTTPCUST.
        assertTrue(html, html.contains("data-value=\"HTTPVEND\"") && !html.contains("data-value=\"HTTPCUST\""));
        select(html, "HTTPVEND");
        browser.set("main_rates_edit_contractnum", "K-1");
        browser.set("main_rates_edit_standardrate", "40");

        post("event", "addrow", "targetid", "main_pprates");
        lookup("main_pprates_edit_code", "NIGHT");
        // Picking the NIGHT pay code fills the row's rate with 12.5, which the saved PPCRAFTRATE
        // row keeps.
        assertEquals("12.5", Browser.find(post(), "data-ctrl=\"main_pprates_edit_rate\" value=\"([^\"]*)\""));
        post("event", "addrow", "targetid", "main_persons");
        lookup("main_persons_edit_personid", "ADMIN");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));

        // a labour rate under a contract needs the contract's vendor
        post("event", "addrow", "targetid", "main_laborrates");
        lookup("main_laborrates_edit_laborcode", "ADMIN");
        lookup("main_laborrates_edit_skilllevel", "SENIOR");
        browser.set("main_laborrates_edit_contractnum", "K-1");
        browser.set("main_laborrates_edit_rate", "50");
        // The row has a contract but no vendor yet, so the save is refused until the vendor is
        // picked.
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("Contract K-1 needs the vendor it is made with."));
        lookup("main_laborrates_edit_vendor", "HTTPVEND");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        // Two skill rows: JUNIOR kept the copied 30 and SENIOR was given 45.
        assertEquals(2, rows("CRAFTSKILL", "CRAFT = 'HTTPPIPE'"));
        assertEquals(1, rows("CRAFTSKILL", "CRAFT = 'HTTPPIPE' and SKILLLEVEL = 'JUNIOR' and STANDARDRATE = 30"));
        assertEquals(1, rows("CRAFTRATE", "CRAFT = 'HTTPPIPE' and VENDOR = 'HTTPVEND' and CONTRACTNUM = 'K-1' and STANDARDRATE = 40"));
        assertEquals(1, rows("PPCRAFTRATE", "CRAFT = 'HTTPPIPE' and PREMIUMPAYCODE = 'NIGHT' and RATE = 12.5"));
        assertEquals(1, rows("LABORCRAFTRATE", "CRAFT = 'HTTPPIPE' and LABORCODE = 'ADMIN' and VENDOR = 'HTTPVEND' and RATE = 50"));

        // a craft that a person holds stays; without its holder it goes with its rates
        assertTrue(browser.click(post(), "DELETE").contains("Craft HTTPPIPE cannot be deleted"));
        // The delete was refused while the person row held the craft; toggledeleterow marks that
        // row 0, the save removes it, and the next delete goes through.
        post("event", "toggledeleterow", "targetid", "main_persons", "value", "0");
        browser.click(browser.click(post(), "SAVE"), "DELETE");
        assertEquals(0, rows("CRAFT", "CRAFT = 'HTTPPIPE'"));
        // The three counts are added, so a sum of 0 means all three tables lost the craft's rows.
        assertEquals(0, rows("CRAFTRATE", "CRAFT = 'HTTPPIPE'") + rows("CRAFTSKILL", "CRAFT = 'HTTPPIPE'") + rows("LABORCRAFTRATE", "CRAFT = 'HTTPPIPE'"));
    }

    @Test
    public void aRateRefusesASkillLevelNotOfItsCraftAndAContractWithoutVendor() throws Exception {
        browser.login("admin");
        browser.click(post("event", "changeapp", "value", "CRAFT"), "INSERT");
        browser.set("main_craft", "HTTPRATE");
        post("event", "addrow", "targetid", "main_rates");
        // MASTER is refused because it is not among the skill levels the craft offers.
        assertTrue(browser.set("main_rates_edit_skilllevel", "MASTER").contains("MASTER is not a valid value of Skill level."));
        // The check answers as soon as a contract is typed while the row's vendor is empty.
        assertTrue(browser.set("main_rates_edit_contractnum", "C-88").contains("Contract C-88 needs the vendor it is made with."));
        // the vendor emptied after the contract was typed: refused at save
        lookup("main_rates_edit_vendor", "HTTPVEND");
        browser.set("main_rates_edit_contractnum", "C-90");
        // The vendor is emptied after the contract is set, so the rule must be checked again at
        // save and no CRAFTRATE row with C-90 may be written.
        browser.set("main_rates_edit_vendor", "");
        browser.set("main_rates_edit_standardrate", "40");
        String html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("Contract C-90 needs the vendor it is made with."));
        assertEquals(0, rows("CRAFTRATE", "CONTRACTNUM = 'C-90'"));
    }
}

/*
 * Drives the ORGANIZATION application, and PERSON for one numbering check, with its own Browser
 * against the database that TestDb starts. The tests check four things. A new organisation and
 * site get PERSONID record numbers seeded at 1000, and the site's own number then sets the next
 * person's ID. A site keeps one default bill-to and one default ship-to, and a status change
 * writes history. System record numbers refuse duplicates. The default site of a user cannot be
 * made inactive. Each check counts rows with TestDb.rows(table, condition).
 */
package com.teldeto.mro.app.system.organization;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.system.session.MroSession;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Organisations application driven by the browser's requests, behind the licence check. */
public class OrganizationHttpTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh Browser.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Called with no pairs elsewhere, so that its page can be passed to click.
     */
    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    @Test
    public void aSiteAddedToAnOrganisationGetsItsRecordNumbersAndNumbersARecord() throws Exception {
        MroSession session = browser.login("admin");
        String html = browser.click(browser.open(session, "ORGANIZATION"), "INSERT");
        // A taken organisation ID is refused as soon as it is set. The test then replaces it with
        // a new one.
        assertTrue(browser.set("main_orgid", "MRO").contains("Organisation MRO already exists."));
        browser.set("main_orgid", "HTTPORG");
        browser.set("main_description", "Second organisation");
        post("event", "addrow", "targetid", "org_sites");
        assertTrue(browser.set("org_sites_edit_siteid", "MAIN").contains("Site MAIN already exists."));
        browser.set("org_sites_edit_siteid", "HTTPSITE");
        post("event", "addrow", "targetid", "org_addresses");
        browser.set("org_addresses_edit_addresscode", "HQ");
        browser.set("org_addresses_edit_city", "Turin");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        // Saving creates one PERSONID number for the organisation, with no site, and one for the
        // site. Both start at 1000.
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'PERSONID' and ORGID = 'HTTPORG' and SITEID is null and SEED = 1000"));
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'PERSONID' and ORGID = 'HTTPORG' and SITEID = 'HTTPSITE' and SEED = 1000"));

        // the site's own numbers, then a person numbered through them
        post("event", "selectrow", "targetid", "org_sites", "value", "0");
        // Row 0 is the only site, HTTPSITE, and this button opens the dialog for its own record
        // numbers.
        html = browser.click(post(), "siteautokeys");
        assertTrue(html, html.contains("Record numbers of the site"));
        browser.set("siteautokeys_edit_prefix", "S");
        browser.set("siteautokeys_edit_seed", "500");
        post("event", "dialogok", "targetid", "siteautokeys");
        // The default site decides which record numbers PERSON uses. The finally block puts MAIN
        // back, because the last test expects MAIN to be a user's default site.
        session.getUserInfo().setDefaultSite("HTTPSITE");
        try {
            html = browser.click(browser.open(session, "PERSON"), "INSERT");
            // The prefix S and the seed 500 give S500 as the first ID.
            assertEquals("S500", Browser.find(html, "data-ctrl=\"main_personid\" value=\"([^\"]+)\""));
        } finally {
            session.getUserInfo().setDefaultSite("MAIN");
        }
        // Handing out S500 moves the seed on to 501.
        assertEquals(1, rows("AUTOKEY", "ORGID = 'HTTPORG' and SITEID = 'HTTPSITE' and SEED = 501"));
    }

    @Test
    public void billToAndShipToKeepOneDefaultAndAStatusChangeWritesItsHistory() throws Exception {
        String html = browser.click(browser.open(browser.login("admin"), "ORGANIZATION"), "INSERT");
        browser.set("main_orgid", "HTTPBILL");
        post("event", "addrow", "targetid", "org_sites");
        browser.set("org_sites_edit_siteid", "HTTPBILLSITE");
        post("event", "addrow", "targetid", "org_addresses");
        browser.set("org_addresses_edit_addresscode", "DOCK");
        browser.click(post(), "SAVE");
        post("event", "selectrow", "targetid", "org_sites", "value", "0");
        // Picks DOCK from the lookup by finding the control of the row whose value is DOCK.
        html = post("event", "lookup", "targetid", "org_sites_edit_addresscode");
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"DOCK\""), "value", "DOCK");
        // Two bill-to/ship-to rows, both using DOCK.
        for (int i = 0; i < 2; i++) {
            post("event", "addrow", "targetid", "org_billtoshipto");
            browser.set("org_billtoshipto_edit_addresscode", "DOCK");
        }
        // Sets bill-to default on the second row. The check below finds one row that is default
        // for both, so this makes two bill-to defaults and the save is refused.
        browser.set("org_billtoshipto_edit_billtodefault", "1");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("Site HTTPBILLSITE may have one default bill-to and one default ship-to address."));
        browser.set("org_billtoshipto_edit_billtodefault", "0");
        browser.click(post(), "SAVE");
        // The site keeps DOCK as its address, with one row default for both bill-to and ship-to
        // and two rows under HTTPBILL.
        assertEquals(1, rows("SITE", "SITEID = 'HTTPBILLSITE' and ADDRESSCODE = 'DOCK'"));
        assertEquals(1, rows("BILLTOSHIPTO", "SITEID = 'HTTPBILLSITE' and BILLTODEFAULT = 1 and SHIPTODEFAULT = 1"));
        assertEquals(2, rows("BILLTOSHIPTO", "SITEID = 'HTTPBILLSITE' and ORGID = 'HTTPBILL'"));

        html = browser.click(post(), "orgstatus");
        browser.set("orgstatus_status", "INACTIVE");
        browser.set("orgstatus_memo", "Closed down");
        html = post("event", "dialogok", "targetid", "orgstatus");
        // The memo appears in the status history shown after confirming.
        assertTrue(html, html.contains("Closed down"));
        assertEquals(1, rows("ORGANIZATION", "ORGID = 'HTTPBILL' and STATUS = 'INACTIVE'"));
        assertEquals(1, rows("ORGHISTORYSTATUS", "ORGID = 'HTTPBILL' and STATUS = 'INACTIVE' and CHANGEBY = 'ADMIN'"));
        browser.click(html, "orgstatus");
        post("event", "dialogcancel", "targetid", "orgstatus");
        // Cancelling the reopened dialog writes no second history row.
        assertEquals(1, rows("ORGHISTORYSTATUS", "ORGID = 'HTTPBILL'"));

        post("event", "addrow", "targetid", "org_addresses");
        // Within this organisation the address code DOCK is already taken.
        assertTrue(browser.set("org_addresses_edit_addresscode", "DOCK").contains("Address DOCK already exists."));
    }

    @Test
    public void recordNumbersOfTheSystemAreKeptAndTheDefaultSiteStaysActive() throws Exception {
        String html = browser.click(browser.open(browser.login("admin"), "ORGANIZATION"), "systemautokeys");
        post("event", "addrow", "targetid", "systemautokeys_table");
        // PERSONID already exists at system level, so it is refused as a name.
        assertTrue(browser.set("systemautokeys_edit_name", "PERSONID").contains("Record number PERSONID is there already."));
        browser.set("systemautokeys_edit_name", "HTTPNUM");
        browser.set("systemautokeys_edit_seed", "7");
        post("event", "dialogok", "targetid", "systemautokeys");
        // A system record number has neither an organisation nor a site.
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'HTTPNUM' and ORGID is null and SITEID is null and SEED = 7"));

        // This filter brings the MRO organisation to row 0 of the results.
        browser.set("results_orgid", "=MRO");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "org_tabs", "value", "org_main");
        // MAIN is the admin's default site, restored by the first test, so unticking active is
        // refused at once.
        html = browser.set("org_sites_edit_active", "0");
        assertTrue(html, html.contains("Site MAIN is the default site of a user, so it stays active."));
    }
}

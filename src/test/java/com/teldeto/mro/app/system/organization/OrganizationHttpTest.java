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
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private String click(String html, String event) throws Exception {
        return post("event", event, "targetid", Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\""));
    }

    private String set(String ctrl, String value) throws Exception {
        return post("event", "setvalue", "targetid", ctrl, "value", value);
    }

    @Test
    public void aSiteAddedToAnOrganisationGetsItsRecordNumbersAndNumbersARecord() throws Exception {
        MroSession session = browser.login("admin");
        String html = click(browser.open(session, "ORGANIZATION"), "INSERT");
        assertTrue(set("main_orgid", "MRO").contains("Organisation MRO already exists."));
        set("main_orgid", "HTTPORG");
        set("main_description", "Second organisation");
        post("event", "addrow", "targetid", "org_sites");
        assertTrue(set("org_sites_edit_siteid", "MAIN").contains("Site MAIN already exists."));
        set("org_sites_edit_siteid", "HTTPSITE");
        post("event", "addrow", "targetid", "org_addresses");
        set("org_addresses_edit_addresscode", "HQ");
        set("org_addresses_edit_city", "Turin");
        html = click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'PERSONID' and ORGID = 'HTTPORG' and SITEID is null and SEED = 1000"));
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'PERSONID' and ORGID = 'HTTPORG' and SITEID = 'HTTPSITE' and SEED = 1000"));

        // the site's own numbers, then a person numbered through them
        post("event", "selectrow", "targetid", "org_sites", "value", "0");
        html = click(post(), "siteautokeys");
        assertTrue(html, html.contains("Record numbers of the site"));
        set("siteautokeys_edit_prefix", "S");
        set("siteautokeys_edit_seed", "500");
        post("event", "dialogok", "targetid", "siteautokeys");
        session.getUserInfo().setDefaultSite("HTTPSITE");
        try {
            html = click(browser.open(session, "PERSON"), "INSERT");
            assertEquals("S500", Browser.find(html, "data-ctrl=\"main_personid\" value=\"([^\"]+)\""));
        } finally {
            session.getUserInfo().setDefaultSite("MAIN");
        }
        assertEquals(1, rows("AUTOKEY", "ORGID = 'HTTPORG' and SITEID = 'HTTPSITE' and SEED = 501"));
    }

    @Test
    public void billToAndShipToKeepOneDefaultAndAStatusChangeWritesItsHistory() throws Exception {
        String html = click(browser.open(browser.login("admin"), "ORGANIZATION"), "INSERT");
        set("main_orgid", "HTTPBILL");
        post("event", "addrow", "targetid", "org_sites");
        set("org_sites_edit_siteid", "HTTPBILLSITE");
        post("event", "addrow", "targetid", "org_addresses");
        set("org_addresses_edit_addresscode", "DOCK");
        click(post(), "SAVE");
        post("event", "selectrow", "targetid", "org_sites", "value", "0");
        html = post("event", "lookup", "targetid", "org_sites_edit_addresscode");
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"DOCK\""), "value", "DOCK");
        for (int i = 0; i < 2; i++) {
            post("event", "addrow", "targetid", "org_billtoshipto");
            set("org_billtoshipto_edit_addresscode", "DOCK");
        }
        set("org_billtoshipto_edit_billtodefault", "1");
        html = click(post(), "SAVE");
        assertTrue(html, html.contains("Site HTTPBILLSITE may have one default bill-to and one default ship-to address."));
        set("org_billtoshipto_edit_billtodefault", "0");
        click(post(), "SAVE");
        assertEquals(1, rows("SITE", "SITEID = 'HTTPBILLSITE' and ADDRESSCODE = 'DOCK'"));
        assertEquals(1, rows("BILLTOSHIPTO", "SITEID = 'HTTPBILLSITE' and BILLTODEFAULT = 1 and SHIPTODEFAULT = 1"));
        assertEquals(2, rows("BILLTOSHIPTO", "SITEID = 'HTTPBILLSITE' and ORGID = 'HTTPBILL'"));

        html = click(post(), "orgstatus");
        set("orgstatus_status", "INACTIVE");
        set("orgstatus_memo", "Closed down");
        html = post("event", "dialogok", "targetid", "orgstatus");
        assertTrue(html, html.contains("Closed down"));
        assertEquals(1, rows("ORGANIZATION", "ORGID = 'HTTPBILL' and STATUS = 'INACTIVE'"));
        assertEquals(1, rows("ORGHISTORYSTATUS", "ORGID = 'HTTPBILL' and STATUS = 'INACTIVE' and CHANGEBY = 'ADMIN'"));
        click(html, "orgstatus");
        post("event", "dialogcancel", "targetid", "orgstatus");
        assertEquals(1, rows("ORGHISTORYSTATUS", "ORGID = 'HTTPBILL'"));

        post("event", "addrow", "targetid", "org_addresses");
        assertTrue(set("org_addresses_edit_addresscode", "DOCK").contains("Address DOCK already exists."));
    }

    @Test
    public void recordNumbersOfTheSystemAreKeptAndTheDefaultSiteStaysActive() throws Exception {
        String html = click(browser.open(browser.login("admin"), "ORGANIZATION"), "systemautokeys");
        post("event", "addrow", "targetid", "systemautokeys_table");
        assertTrue(set("systemautokeys_edit_name", "PERSONID").contains("Record number PERSONID is there already."));
        set("systemautokeys_edit_name", "HTTPNUM");
        set("systemautokeys_edit_seed", "7");
        post("event", "dialogok", "targetid", "systemautokeys");
        assertEquals(1, rows("AUTOKEY", "AUTOKEYNAME = 'HTTPNUM' and ORGID is null and SITEID is null and SEED = 7"));

        set("results_orgid", "=MRO");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "org_tabs", "value", "org_main");
        html = set("org_sites_edit_active", "0");
        assertTrue(html, html.contains("Site MAIN is the default site of a user, so it stays active."));
    }
}

/*
 * Drives the Companies application through a logged-in Browser, posting the events a page would
 * send, and checks both the HTML messages returned and the rows left in the database through
 * TestDb.rows. The single test takes one record, HTTPPARENT, through its whole life: insert with a
 * contact and a child company, a refused parent, a refused delete, freeing the child, the status
 * dialog and the final delete. Each step relies on the server state the step before left, so the
 * calls must keep their order.
 */
package com.teldeto.mro.app.system.companies;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Companies application, opened from the menu and driven by the browser's requests. */
public class CompaniesHttpTest {
    /**
     * One browser per test instance keeps the login and the open application between posts.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before the tests so the database that rows queries is ready.
        TestDb.start();
    }

    /**
     * Shorthand for browser.post with alternating name and value pairs; the test calls it with no
     * pairs and hands the page it returns to click.
     */
    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    @Test
    public void companiesWithChildrenContactsAndStatusChanges() throws Exception {
        browser.login("admin");
        // changeapp opens COMPANIES and INSERT starts a new record, so the main_ fields set next
        // belong to it.
        String html = browser.click(post("event", "changeapp", "value", "COMPANIES"), "INSERT");
        browser.set("main_company", "HTTPPARENT");
        browser.set("main_name", "Parent company");
        browser.set("main_type", "V");
        // addrow opens an editable row in the contacts table, and the main_contacts_edit_ fields
        // then fill that row.
        post("event", "addrow", "targetid", "main_contacts");
        browser.set("main_contacts_edit_contact", "Grace");
        browser.set("main_contacts_edit_phone", "555");
        post("event", "addrow", "targetid", "main_children");
        browser.set("main_children_edit_company", "HTTPCHILD");
        browser.set("main_children_edit_name", "Child company");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        // The child row is saved in the same save with the new company as its parent.
        assertEquals(1, rows("COMPANIES", "COMPANY = 'HTTPCHILD' and PARENT = 'HTTPPARENT'"));

        html = post("event", "lookup", "targetid", "main_contact");
        // The control id of the Grace entry is read from the lookup page by the regex group and
        // posted back with selectvalue.
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"Grace\""), "value", "Grace");
        // The company's own child cannot become its parent, as that would close a loop.
        html = browser.set("main_parent", "HTTPCHILD");
        assertTrue(html, html.contains("Company HTTPCHILD cannot be the parent: it is this company or one below it."));
        html = browser.click(post(), "DELETE");
        assertTrue(html, html.contains("Company HTTPPARENT cannot be deleted: it has child companies."));
        // freeParent on row 0 of the children table clears the child's parent, which the later
        // delete needs.
        post("event", "freeParent", "targetid", "main_children_free", "value", "0");
        browser.click(post(), "SAVE");
        assertEquals(1, rows("COMPANIES", "COMPANY = 'HTTPCHILD' and PARENT is null"));
        assertEquals(1, rows("COMPANIES", "COMPANY = 'HTTPPARENT' and CONTACT = 'Grace'"));

        // an empty status is refused, and once the dialog is cancelled the record saves
        browser.click(post(), "companystatus");
        // The status is emptied on purpose so the dialog's required check answers.
        browser.set("companystatus_status", "");
        html = post("event", "dialogok", "targetid", "companystatus");
        assertTrue(html, html.contains("Status is required."));
        post("event", "dialogcancel", "targetid", "companystatus");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        html = browser.click(post(), "companystatus");
        browser.set("companystatus_status", "INACTIVE");
        post("event", "dialogok", "targetid", "companystatus");
        // The dialog writes a history row stamped with the user and also changes the company's own
        // STATUS.
        assertEquals(1, rows("COMPANYSTATUS", "COMPANY = 'HTTPPARENT' and STATUS = 'INACTIVE' and CHANGEBY = 'ADMIN'"));
        assertEquals(1, rows("COMPANIES", "COMPANY = 'HTTPPARENT' and STATUS = 'INACTIVE'"));

        browser.click(post(), "DELETE");
        // With no children left the delete goes through and takes the contacts and the status
        // history with the company.
        assertEquals(0, rows("COMPANIES", "COMPANY = 'HTTPPARENT'"));
        assertEquals(0, rows("COMPCONTACT", "COMPANY = 'HTTPPARENT'"));
        assertEquals(0, rows("COMPANYSTATUS", "COMPANY = 'HTTPPARENT'"));
    }
}

/*
 * Drives the PEOPLE application with its own Browser. lookup picks values from lookup dialogs, and
 * newPerson saves a person with only an ID and a name. The tests cover several rules: field checks
 * on create, then duplicate and delete. A phone needs someone answerable for it, and email
 * addresses are validated. A person has at most one primary phone and one primary calendar. A
 * status change writes one history row. A site with no PERSONID record number gets a message.
 */
package com.teldeto.mro.app.system.person;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.system.session.MroSession;

import org.junit.BeforeClass;
import org.junit.Test;

/** The People application driven by the browser's requests, behind the licence check. */
public class PersonHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Picks the value from the lookup of the field. */
    private String lookup(String field, String value) throws Exception {
        // Opens the lookup, then selects the row whose data-value equals the value. The value goes
        // into the pattern as it is, so it should have no regex characters.
        String html = post("event", "lookup", "targetid", field);
        return post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"" + value + "\""), "value", value);
    }

    private String newPerson(String id) throws Exception {
        String html = browser.click(browser.open(browser.login("admin"), "PERSON"), "INSERT");
        // A new person starts with an automatic ID of P followed by digits. (?s) lets .* cross the
        // page's line breaks.
        assertTrue(html, html.matches("(?s).*data-ctrl=\"main_personid\" value=\"P\\d+\".*"));
        post("event", "setvalue", "targetid", "main_personid", "value", id);
        post("event", "setvalue", "targetid", "main_displayname", "value", id + " name");
        // Returns the page after the save, so the caller can click on the saved record.
        return browser.click(post(), "SAVE");
    }

    @Test
    public void aPersonIsCreatedWithItsFieldsCopiedAndDeleted() throws Exception {
        String html = browser.click(browser.open(browser.login("admin"), "PERSON"), "INSERT");
        // An existing ID is reported as soon as it is set.
        html = post("event", "setvalue", "targetid", "main_personid", "value", "ADMIN");
        assertTrue(html, html.contains("Person ADMIN already exists."));
        post("event", "setvalue", "targetid", "main_personid", "value", "HTTPADA");
        post("event", "setvalue", "targetid", "main_displayname", "value", "Ada");
        // A 1900 birthday is refused because it is before 1920. The 29 February 2000 date set next
        // is accepted and stored as it is.
        html = post("event", "setvalue", "targetid", "main_birthdate", "value", "1900-05-05");
        assertTrue(html, html.contains("A birthday cannot be before 1920"));
        post("event", "setvalue", "targetid", "main_birthdate", "value", "2000-02-29");
        post("event", "setvalue", "targetid", "main_hiredate", "value", "2020-01-01");
        // A termination date of 2019 before a 2020 hire date is refused.
        html = post("event", "setvalue", "targetid", "main_terminatedate", "value", "2019-01-01");
        assertTrue(html, html.contains("The contract must end after the hiring date."));
        lookup("main_supervisor", "ADMIN");
        lookup("main_delegate", "ADMIN");
        post("event", "setvalue", "targetid", "main_startdate", "value", "2026-02-01");
        // The delegate's first day, 2026-02-01, after its last day, 2026-01-01, is refused. The
        // later end date, 2026-03-01, is accepted.
        html = post("event", "setvalue", "targetid", "main_enddate", "value", "2026-01-01");
        assertTrue(html, html.contains("The first day of the delegate must be before the last."));
        post("event", "setvalue", "targetid", "main_enddate", "value", "2026-03-01");
        lookup("main_langcode", "EN");
        lookup("main_locationsite", "MAIN");
        html = browser.click(post(), "SAVE");
        assertTrue(html, html.contains("The record has been saved."));
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'HTTPADA' and SUPERVISOR = 'ADMIN' and DELEGATE = 'ADMIN' and LANGCODE = 'EN'"
            + " and LOCATIONSITE = 'MAIN' and ENDDATE = '2026-03-01' and BIRTHDATE = '2000-02-29'"));

        // A duplicate gets a new automatic P number but keeps fields such as the supervisor, as
        // the count after the save shows.
        html = browser.click(html, "DUPLICATE");
        String copy = Browser.find(html, "data-ctrl=\"main_personid\" value=\"(P\\d+)\"");
        html = browser.click(html, "SAVE");
        assertEquals(1, rows("SYS_PERSON", "PERSONID = '" + copy + "' and SUPERVISOR = 'ADMIN'"));
        // Deleting the copy removes its row, and the original HTTPADA stays.
        browser.click(html, "DELETE");
        assertEquals(0, rows("SYS_PERSON", "PERSONID = '" + copy + "'"));
    }

    @Test
    public void phonesAndEmailKeepOnePrimaryAndABadAddressIsRefused() throws Exception {
        // The phone and email dialog is opened from the page of the person just saved.
        String html = browser.click(newPerson("HTTPPHONE"), "phoneemail");
        for (String num : new String[] { "111", "222" }) {
            post("event", "addrow", "targetid", "phoneemail_phones");
            post("event", "setvalue", "targetid", "phoneemail_phones_edit_phonenum", "value", num);
        }
        post("event", "addrow", "targetid", "phoneemail_emails");
        html = post("event", "setvalue", "targetid", "phoneemail_emails_edit_address", "value", "not an address");
        // An address that is not valid gets this exact message text.
        assertTrue(html, html.contains("EMAIL,EMAILADDRESS格式不正确"));
        post("event", "setvalue", "targetid", "phoneemail_emails_edit_address", "value", "ada@example.org");
        html = post("event", "dialogok", "targetid", "phoneemail");
        // Both new phones are saved with the person as the one answerable for them, and neither is
        // primary.
        assertEquals(2, rows("PHONE", "PERSONID = 'HTTPPHONE' and PERSONBELONGTO = 'HTTPPHONE' and PRIMARYFLAG = 0"));

        browser.click(html, "phoneemail");
        // Primary is ticked on both rows in turn. Only 222, the last one ticked, ends up primary,
        // so ticking one row clears the others.
        for (String row : new String[] { "0", "1" }) {
            post("event", "selectrow", "targetid", "phoneemail_phones", "value", row);
            post("event", "setvalue", "targetid", "phoneemail_phones_edit_primary", "value", "1");
        }
        post("event", "selectrow", "targetid", "phoneemail_phones", "value", "0");
        // Clears belongto on row 0. The missing value is reported on the next change to that row,
        // the phone number 333.
        html = post("event", "setvalue", "targetid", "phoneemail_phones_edit_belongto", "value", "");
        html = post("event", "setvalue", "targetid", "phoneemail_phones_edit_phonenum", "value", "333");
        assertTrue(html, html.contains("A phone needs the person answerable for it."));
        post("event", "setvalue", "targetid", "phoneemail_phones_edit_belongto", "value", "ADMIN");
        post("event", "dialogok", "targetid", "phoneemail");
        // One primary phone, and it is 222.
        assertEquals(1, rows("PHONE", "PERSONID = 'HTTPPHONE' and PRIMARYFLAG = 1"));
        assertEquals(1, rows("PHONE", "PERSONID = 'HTTPPHONE' and PRIMARYFLAG = 1 and PHONENUM = '222'"));
    }

    @Test
    public void calendarsKeepOnePrimaryAndAStatusChangeWritesItsHistory() throws Exception {
        String html = newPerson("HTTPCAL");
        // Two calendars, MRO/DAY with the EARLY and LATE shifts.
        for (String shift : new String[] { "EARLY", "LATE" }) {
            post("event", "addrow", "targetid", "main_calendars");
            lookup("main_calendars_edit_orgid", "MRO");
            lookup("main_calendars_edit_calnum", "DAY");
            lookup("main_calendars_edit_shiftnum", shift);
        }
        // a new calendar starts not primary, and can be made so once read again
        html = browser.click(browser.click(post(), "SAVE"), "CLEAR");
        // Primary is ticked on both rows, and only LATE, the last ticked, stays primary.
        for (String row : new String[] { "0", "1" }) {
            post("event", "selectrow", "targetid", "main_calendars", "value", row);
            post("event", "setvalue", "targetid", "main_calendars_edit_primary", "value", "1");
        }
        html = browser.click(post(), "SAVE");
        assertEquals(2, rows("PERSONCAL", "PERSONID = 'HTTPCAL' and ORGID = 'MRO' and CALNUM = 'DAY'"));
        assertEquals(1, rows("PERSONCAL", "PERSONID = 'HTTPCAL' and PRIMARYFLAG = 1 and SHIFTNUM = 'LATE'"));
        // a calendar added then leaves the primary one as it is
        post("event", "addrow", "targetid", "main_calendars");
        lookup("main_calendars_edit_orgid", "MRO");
        lookup("main_calendars_edit_calnum", "DAY");
        html = browser.click(post(), "SAVE");
        assertEquals(1, rows("PERSONCAL", "PERSONID = 'HTTPCAL' and PRIMARYFLAG = 1 and SHIFTNUM = 'LATE'"));

        browser.click(html, "personstatus");
        post("event", "setvalue", "targetid", "personstatus_status", "value", "");
        // A blank status is refused on confirm.
        html = post("event", "dialogok", "targetid", "personstatus");
        assertTrue(html, html.contains("Status is required."));
        post("event", "setvalue", "targetid", "personstatus_status", "value", "INACTIVE");
        html = post("event", "dialogok", "targetid", "personstatus");
        assertTrue(html, html.contains("Changed by"));
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'HTTPCAL' and STATUS = 'INACTIVE'"));
        assertEquals(1, rows("PERSONSTATUS", "PERSONID = 'HTTPCAL' and STATUS = 'INACTIVE' and CHANGEBY = 'ADMIN'"));
        // Cancelling after choosing ACTIVE writes no history and leaves the status INACTIVE.
        browser.click(html, "personstatus");
        post("event", "setvalue", "targetid", "personstatus_status", "value", "ACTIVE");
        post("event", "dialogcancel", "targetid", "personstatus");
        assertEquals(1, rows("PERSONSTATUS", "PERSONID = 'HTTPCAL'"));
        assertTrue(post().contains("value=\"INACTIVE\""));
    }

    @Test
    public void newPersonOfASiteWithoutRecordNumberGetsTheMessage() throws Exception {
        MroSession session = browser.login("admin");
        // NORTH has no PERSONID record number for the site or its organisation, so a new person
        // cannot be numbered.
        session.getUserInfo().setDefaultSite("NORTH");
        String html = browser.click(browser.open(session, "PERSON"), "INSERT");
        assertTrue(html, html.contains("There is no record number PERSONID of the site or organisation."));
    }
}

/*
 * Drives the Departments application and its tree controls through a logged-in Browser, with a
 * craft and persons seeded by JDBC. The first test builds department HTTPTOP with two children and
 * a craft, picks persons in the multiselperson tree dialog, checks duplicate and delete refusals,
 * then moves a child in the department tree and opens it. The second checks that the pick tree
 * offers only active persons and that a pick turned inactive before OK is refused and leaves no
 * row, and the third checks a column title. Tree nodes are reached by reading their ids from the
 * page with Browser.find.
 */
package com.teldeto.mro.app.system.dept;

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

/** The Departments application, opened from the menu and driven by the browser's requests. */
public class DeptHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // The persons carry DEPARTMENT HTTPTOP, the department the first test makes, so its person
        // tree lists them.
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into CRAFT (CRAFT, DESCRIPTION) values ('HTTPWELD', 'Welding')");
            st.executeUpdate("insert into SYS_PERSON (PERSONID, DISPLAYNAME, DEPARTMENT) values ('HTTPDP1', 'First welder', 'HTTPTOP'),"
                + " ('HTTPDP2', 'Second welder', 'HTTPTOP'), ('HTTPDP3', 'Third welder', 'HTTPTOP')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Posts the event to the tree node of that key. */
    private String node(String html, String event, String key) throws Exception {
        // Finds the li whose data-node is key and posts event with that li's id as the target.
        return post("event", event, "targetid", Browser.find(html, "<li id=\"([^\"]+)\" data-node=\"" + key + "\""));
    }

    @Test
    public void aTreeOfDepartmentsWithCraftsAndPersonsPickedSeveralAtATime() throws Exception {
        browser.login("admin");
        String html = browser.click(post("event", "changeapp", "value", "DEPT"), "INSERT");
        browser.set("main_deptnum", "HTTPTOP");
        browser.click(post(), "SAVE");
        post("event", "addrow", "targetid", "main_children");
        // A child cannot take the number of a department that exists.
        assertTrue(browser.set("main_children_edit_deptnum", "HTTPTOP").contains("Department HTTPTOP already exists."));
        browser.set("main_children_edit_deptnum", "HTTPA");
        post("event", "addrow", "targetid", "main_children");
        browser.set("main_children_edit_deptnum", "HTTPB");
        post("event", "addrow", "targetid", "main_crafts");
        html = post("event", "lookup", "targetid", "main_crafts_edit_craft");
        post("event", "selectvalue", "targetid", Browser.find(html, "data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"HTTPWELD\""), "value", "HTTPWELD");
        html = browser.click(post(), "SAVE");
        // Both children, HTTPA and HTTPB, are saved under HTTPTOP with DEPTTYPE R001.
        assertEquals(2, rows("DEPT", "PARENT = 'HTTPTOP' and DEPTTYPE = 'R001'"));

        // three persons picked from the tree, one taken back
        html = browser.click(html, "multiselperson");
        // The dialog's tree keys departments as DEPT: plus the number; expanding HTTPTOP shows its
        // persons.
        html = node(html, "expandnode", "DEPT:HTTPTOP");
        for (String person : new String[] { "HTTPDP1", "HTTPDP2", "HTTPDP3" }) {
            // (?s) lets .*? run across lines, from the person's node to the first clicknode
            // control after it; each click adds that person to the picked list.
            html = post("event", "clicknode", "targetid", Browser.find(html, "(?s)data-node=\"PERSON:" + person + "\">.*?data-event=\"clicknode\" data-ctrl=\"([^\"]+)\""));
        }
        assertTrue(html, html.contains(">Third welder<"));
        // toggledeleterow on row 2 takes back the third pick, HTTPDP3, before OK.
        post("event", "toggledeleterow", "targetid", "multiselperson_remove", "value", "2");
        post("event", "dialogok", "targetid", "multiselperson");
        html = browser.click(post(), "SAVE");
        assertEquals(2, rows("DCPERSON", "DEPTNUM = 'HTTPTOP' and CRAFT = 'HTTPWELD' and PERSONID in ('HTTPDP1', 'HTTPDP2')"));
        assertEquals(0, rows("DCPERSON", "PERSONID = 'HTTPDP3'"));
        post("event", "addrow", "targetid", "main_craftpersons");
        // A person already in the craft is refused; CLEAR drops that unsaved row.
        assertTrue(browser.set("main_craftpersons_edit_personid", "HTTPDP1").contains("Person HTTPDP1 is in this craft already."));
        browser.click(post(), "CLEAR");
        // Deleting HTTPTOP as built above is refused.
        assertTrue(browser.click(post(), "DELETE").contains("Department HTTPTOP cannot be deleted"));

        // the tree moves HTTPB below HTTPA, and a click opens a department
        html = post("event", "changetab", "targetid", "dept_tabs", "value", "dept_list");
        html = node(html, "expandnode", "HTTPTOP");
        // The movenode value is source;target;position, here HTTPB inside HTTPA, and the row
        // changes with no SAVE.
        post("event", "movenode", "targetid", "dept_tree", "value", "HTTPB;HTTPA;inner");
        assertEquals(1, rows("DEPT", "DEPTNUM = 'HTTPB' and PARENT = 'HTTPA'"));
        // Clicking HTTPA opens it, and its page shows its number and its child HTTPB.
        html = post("event", "clicknode", "targetid", Browser.find(post(), "(?s)data-node=\"HTTPA\".*?data-event=\"clicknode\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("value=\"HTTPA\"") && html.contains(">HTTPB<"));

        html = post("event", "changetab", "targetid", "dept_tabs", "value", "dept_persons");
        assertTrue(node(html, "expandnode", "DEPT:HTTPTOP").contains("Second welder"));
    }

    @Test
    public void pickPersonsOffersTheActiveOnesAndAPickRefusedLeavesNoRow() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // A department with the craft, one active person and one inactive person.
            st.executeUpdate("insert into DEPT (DEPTNUM) values ('HTTPPICK')");
            st.executeUpdate("insert into DEPTCRAFT (DEPTNUM, CRAFT) values ('HTTPPICK', 'HTTPWELD')");
            st.executeUpdate("insert into SYS_PERSON (PERSONID, DEPARTMENT, STATUS) values ('HTTPPK1', 'HTTPPICK', 'ACTIVE'), ('HTTPPK2', 'HTTPPICK', 'INACTIVE')");
        }
        browser.login("admin");
        post("event", "changeapp", "value", "DEPT");
        // The search by number finds HTTPPICK, and selecting row 0 opens it.
        browser.set("results_deptnum", "HTTPPICK");
        post("event", "selectrow", "targetid", "results", "value", "0");
        // From the main tab the dialog opens and the department node is expanded, which must list
        // only the active person.
        String html = node(browser.click(post("event", "changetab", "targetid", "dept_tabs", "value", "dept_main"), "multiselperson"), "expandnode", "DEPT:HTTPPICK");
        assertTrue(html, html.contains("PERSON:HTTPPK1") && !html.contains("PERSON:HTTPPK2"));
        post("event", "clicknode", "targetid", Browser.find(html, "(?s)data-node=\"PERSON:HTTPPK1\">.*?data-event=\"clicknode\" data-ctrl=\"([^\"]+)\""));
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The picked person turns inactive before OK, so the pick is checked again and
            // refused.
            st.executeUpdate("update SYS_PERSON set STATUS = 'INACTIVE' where PERSONID = 'HTTPPK1'");
        }
        assertTrue(post("event", "dialogok", "targetid", "multiselperson").contains("HTTPPK1 is not a valid value of Person."));
        // After cancelling, the save must still succeed, so the refused pick left no row.
        assertTrue(browser.click(post("event", "dialogcancel", "targetid", "multiselperson"), "SAVE").contains("The record has been saved."));
    }

    @Test
    public void aNewDepartmentsPersonsOfTheCraftHeadTheirTitle() throws Exception {
        browser.login("admin");
        String html = browser.click(post("event", "changeapp", "value", "DEPT"), "INSERT");
        // The column title shows Person and not the raw field name PERSONID.
        assertTrue(html, html.contains(">Person<") && !html.contains(">PERSONID<"));
    }
}

/*
 * Drives the Domains application through the same Browser, posting events and checking the
 * returned HTML, response headers, downloaded bytes and database rows. The licence check refuses
 * DOMAIN here, so several tests put the goto page on the session themselves before posting. listed
 * pulls the first cell of each results row and supports the size and order checks. rows from
 * TestDb, used as a count of rows matching a condition, checks what was written. Tests add users,
 * groups, domains and queries with plain SQL, and duplicate seeds a domain with two values before
 * copying it.
 */
package com.teldeto.mro.servlet;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Domains application driven by requests posted to MroRequestServlet as the browser posts them. */
public class DomainHttpTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own Browser.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private MroSession login() throws Exception {
        // Returns the session so that tests can set its current page or read its user name.
        return browser.login("admin");
    }

    private String open(MroSession session) throws Exception {
        // Returns the HTML of the Domains page, whose controls the tests then look up.
        return browser.open(session, "DOMAIN");
    }

    /** The first cells of the rows of the page's list. */
    private static List<String> listed(String html) {
        // Cells are kept in page order, so the sort test can compare them as they appear.
        List<String> cells = new ArrayList<String>();
        // Only rows of the results control with a numeric data-value match, and only the first
        // cell of each is captured. A row with an empty first cell gives "".
        Matcher m = Pattern.compile("data-ctrl=\"results\" data-value=\"\\d+\"[^>]*><td>([^<]*)</td>").matcher(html);
        while (m.find()) {
            cells.add(m.group(1));
        }
        return cells;
    }

    @Test
    public void theMenuGoesThroughTheLicenceCheck() throws Exception {
        login();
        String html = post("event", "changeapp", "value", "DOMAIN");
        assertTrue(html, html.contains("The licence server refused the licence for DOMAIN"));
    }

    @Test
    public void eventsOnTheDomainsPageBehindTheCheck() throws Exception {
        MroSession session = login();
        // what handleChangeAppEvent does once the licence check has passed
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("DOMAIN", session));

        // The response already carries the filtered list, with DOMAINTYPE shown and MROTYPE gone.
        String html = post("event", "setvalue", "targetid", "results_domainid", "value", "DOMAINTYPE");
        assertTrue(html, html.contains(">DOMAINTYPE<") && !html.contains(">MROTYPE<"));

        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        assertTrue(html, html.contains("value=\"DOMAINTYPE\""));

        post("event", "addrow", "targetid", "main_values_add");
        post("event", "setvalue", "targetid", "main_values_edit_value", "value", "HTTPVALUE");
        post("event", "setvalue", "targetid", "main_values_edit_description", "value", "posted");
        // SAVE is posted with an empty targetid and is still expected to write the value row
        // checked below.
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("SYS_DOMAINVALUE", "DOMAINID = 'DOMAINTYPE' and VALUE = 'HTTPVALUE' and DESCRIPTION = 'posted'"));

        // A length of -1 is refused with a message on the page, and no row holding it is written.
        html = post("event", "setvalue", "targetid", "main_length", "value", "-1");
        assertTrue(html, html.contains("mro-message"));
        assertEquals(0, rows("SYS_DOMAIN", "DOMAINID = 'DOMAINTYPE' and LENGTH = -1"));

        // The refusal leaves DOMAINTYPE in SYS_DOMAIN, as the next line checks.
        html = post("event", "DELETE", "targetid", "");
        assertTrue(html, html.contains("Domain DOMAINTYPE cannot be deleted"));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'DOMAINTYPE'"));

        html = post("event", "lookup", "targetid", "main_mrotype");
        // The lookup offers values as selectvalue controls, and this one is the control whose
        // value is UPPER.
        Matcher m = Pattern.compile("data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"UPPER\"").matcher(html);
        assertTrue(html, m.find());
        html = post("event", "selectvalue", "targetid", m.group(1), "value", "UPPER");
        assertTrue(html, html.contains("value=\"UPPER\""));

        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_list");
        post("event", "downloadExcel", "targetid", "results");
        // The download goes to browser.contentType and browser.bytes rather than to the HTML.
        // Apache POI reads the bytes as an .xls workbook, and the second row's first cell must
        // hold a value.
        assertEquals("application/vnd.ms-excel", browser.contentType);
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(browser.bytes.toByteArray()));
        assertFalse(book.getSheetAt(0).getRow(1).getCell(0).getStringCellValue().isEmpty());
    }

    @Test
    public void theToolbarShowsTheActionsTheGroupsGrant() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The clerk copies admin's person and password, so logging in as "clerk" works. It
            // belongs only to CLERKS, which holds READ and INSERT on DOMAIN.
            st.executeUpdate("insert into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'CLERK', 'clerk', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert into SYS_GROUP (GROUPNAME) values ('CLERKS')");
            st.executeUpdate("insert into SYS_GROUPUSER (GROUPNAME, USERID) values ('CLERKS', 'CLERK')");
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('CLERKS', 'DOMAIN', 'READ'), ('CLERKS', 'DOMAIN', 'INSERT')");
        }
        String html = open(browser.login("clerk"));
        assertTrue(html, html.contains(">New record</button>"));
        // Without other grants the toolbar offers New record only, with no Save, Clear changes or
        // More actions.
        assertFalse(html.contains(">Save</button>") || html.contains(">Clear changes</button>") || html.contains("More actions"));
        html = open(login());
        assertTrue(html.contains(">Save</button>") && html.contains(">Clear changes</button>") && html.contains(">Duplicate record</button>"));
        // Even admin sees no Delete record on the list; the next test finds it on the record tab.
        assertFalse(html.contains(">Delete record</button>"));
    }

    @Test
    public void saveFromTheToolbarOnTheRecordTabWritesTheChange() throws Exception {
        open(login());
        post("event", "setvalue", "targetid", "results_domainid", "value", "MROTYPE");
        post("event", "selectrow", "targetid", "results", "value", "0");
        String html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        assertTrue(html.contains(">Delete record</button>"));
        post("event", "setvalue", "targetid", "main_description", "value", "Saved from the toolbar");
        // SAVE is posted with the toolbar button's own control id, found in the record tab's HTML.
        post("event", "SAVE", "targetid", Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'MROTYPE' and DESCRIPTION = 'Saved from the toolbar'"));
    }

    @Test
    public void leavingUnsavedChangesAsksFirstAndBothAnswersDoWhatTheySay() throws Exception {
        MroSession session = login();
        String html = open(session);
        String clear = Browser.find(html, "data-event=\"CLEAR\" data-ctrl=\"([^\"]+)\"");
        post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        post("event", "setvalue", "targetid", "main_description", "value", "Not kept");
        html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_list");
        // Leaving the tab with an unsaved edit asks first and keeps the Domain tab current.
        assertTrue(html, html.contains("Save the changes first?") && html.contains("class=\"current\">Domain<"));
        // Answering No drops the edit and completes the tab change to List.
        html = browser.answer(html, "No");
        assertTrue(html.contains("class=\"current\">List<") && !html.contains("Save the changes first?"));
        assertEquals(0, rows("SYS_DOMAIN", "DESCRIPTION = 'Not kept'"));

        // another record of the list only once a change of the list is saved or cleared (the domain deleted is one no field uses)
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into SYS_DOMAIN (DOMAINID) values ('NOFIELD')");
        }
        post("event", "setvalue", "targetid", "results_domainid", "value", "");
        // After the filter is cleared, the index is the row count minus one, e.g. 20 domains mark
        // index 19. That is the last position if every domain is listed.
        post("event", "toggledeleterow", "targetid", "results_delete", "value", String.valueOf(rows("SYS_DOMAIN", "1 = 1") - 1));
        html = post("event", "selectrow", "targetid", "results", "value", "1");
        // Another row cannot be selected while a deletion is pending.
        assertTrue(html, html.contains("Save or clear the changes first."));
        html = post("event", "CLEAR", "targetid", clear);
        // CLEAR takes back the pending deletion, so no row carries the deleted class.
        assertFalse(html.contains("class=\" deleted\"") || html.contains("class=\"current deleted\""));

        post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        post("event", "setvalue", "targetid", "main_description", "value", "Kept");
        html = post("event", "returnApp", "targetid", Browser.find(html, "data-event=\"returnApp\" data-ctrl=\"([^\"]+)\">Start center"));
        browser.answer(html, "Yes");
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'LANGCODE' and DESCRIPTION = 'Kept'"));
        // The move to the start center comes back in the X-Mro-Location header, and the session no
        // longer has a current page.
        assertEquals("/portal.jsp", browser.headers.get("X-Mro-Location"));
        assertEquals(null, session.getCurrentPage());
    }

    @Test
    public void aColumnTitleSortsTheListAndAColumnWithoutAFieldIsNotFiltered() throws Exception {
        String html = open(login());
        // The fields column renders no input with a value, and setting it below must not filter
        // the list.
        assertFalse(html.contains("data-ctrl=\"results_fields\" value="));
        post("event", "setvalue", "targetid", "results_fields", "value", "x");
        String title = Browser.find(html, "data-event=\"sort\" data-ctrl=\"([^\"]+)\">Domain<");
        List<String> up = listed(post("event", "sort", "targetid", title));
        // More than two rows make both the sorted-order checks and the comparison of first
        // elements meaningful.
        assertTrue(up.size() > 2);
        List<String> expected = new ArrayList<String>(up);
        Collections.sort(expected);
        // Java's natural String order is the reference, so the list's order has to agree with it
        // for these ids.
        assertEquals(expected, up);
        List<String> down = listed(post("event", "sort", "targetid", title));
        expected = new ArrayList<String>(down);
        Collections.sort(expected, Collections.reverseOrder());
        assertEquals(expected, down);
        // The two sorts start with different rows, which shows that the second click reversed the
        // order.
        assertTrue(down.get(0).compareTo(up.get(0)) > 0);
    }

    @Test
    public void aSavedQueryLoadsAndTheDefaultOneAppliesWhenTheApplicationOpens() throws Exception {
        MroSession session = login();
        String html = open(session);
        // The query menu is the select whose options begin with an empty one and then
        // ":savequery".
        String menu = Browser.find(html, "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\"><option value=\"\"></option><option value=\":savequery\"");
        post("event", "setvalue", "targetid", "results_domaintype", "value", "SYNONYM");
        post("event", "setvalue", "targetid", menu, "value", ":savequery");
        post("event", "setvalue", "targetid", "savequery_name", "value", "SYNONYMS");
        post("event", "setvalue", "targetid", "savequery_default", "value", "1");
        post("event", "dialogok", "targetid", "savequery");
        post("event", "setvalue", "targetid", menu, "value", ":savequery");
        html = post("event", "setvalue", "targetid", "savequery_name", "value", "SYNONYMS");
        // A second save under an existing name warns about it, and dialogcancel leaves the saved
        // query as it was.
        assertTrue(html, html.contains("You have a query named SYNONYMS"));
        post("event", "dialogcancel", "targetid", "savequery");

        html = open(session);
        int synonyms = rows("SYS_DOMAIN", "DOMAINTYPE = 'SYNONYM'");
        // Reopening applies the default query, so it is the selected option and the list holds
        // only SYNONYM domains.
        assertTrue(html.contains("<option value=\"SYNONYMS\" selected>") && listed(html).size() == synonyms);
        menu = Browser.find(html, "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\">");
        // The empty option removes the query, and the list shows at most a page, e.g. 30 domains
        // with 20 per page shows 20.
        assertEquals(Math.min(rows("SYS_DOMAIN", "1 = 1"), DataBean.DEFAULT_ROWS_PER_PAGE), listed(post("event", "setvalue", "targetid", menu, "value", "")).size());
        assertEquals(synonyms, listed(post("event", "setvalue", "targetid", menu, "value", "SYNONYMS")).size());

        post("event", "setvalue", "targetid", menu, "value", ":managequeries");
        post("event", "toggledeleterow", "targetid", "managequeries_table", "value", "0");
        post("event", "dialogok", "targetid", "managequeries");
        // Deleting the query in the manage dialog removes its row, so later openings no longer
        // apply it.
        assertEquals(0, rows("SYS_QUERY", "CLAUSENAME = 'SYNONYMS'"));
    }

    @Test
    public void startCenterClicksOpenTheirApplicationBehindTheLicenceCheck() throws Exception {
        MroSession session = login();
        String sc = StartCenter.getStartCenter(session).parse();
        // The page parameter sends the event to the start center. A chart bar click opens DOMAIN
        // and meets the licence check.
        String html = post("page", "startcenter", "event", "clickchart", "targetid", Browser.find(sc, "data-event=\"clickchart\" data-ctrl=\"([^\"]+)\" data-value=\"SYNONYM\""), "value", "SYNONYM");
        assertTrue(html, html.contains("The licence server refused the licence for DOMAIN"));
        // The first openrecord control in the start center gives both the control id and the
        // record id.
        Matcher row = Pattern.compile("data-event=\"openrecord\" data-ctrl=\"([^\"]+)\" data-value=\"(\\d+)\"").matcher(sc);
        assertTrue(row.find());
        html = post("page", "startcenter", "event", "openrecord", "targetid", row.group(1), "value", row.group(2));
        assertTrue(html, html.contains("The licence server refused the licence for CRONTASK"));
        html = post("page", "startcenter", "event", "gotoOtherKpi", "targetid", Browser.find(sc, "data-event=\"gotoOtherKpi\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("Show ACTIVEUSERS"));

        // behind the check: the chart's linked application filtered on the bar's value, a record opened on its tab
        open(session);
        session.getCurrentPage().getAppBean().filterChartCondition("DOMAINTYPE", "SYNONYM");
        // filterChartCondition is called directly past the check. A post with no pairs returns the
        // page as it is now, listing only the SYNONYM domains.
        assertEquals(rows("SYS_DOMAIN", "DOMAINTYPE = 'SYNONYM'"), listed(post()).size());
        IJpoSet mrotype = MroServer.getMroServer().getSysJpoSet("SYS_DOMAIN");
        mrotype.setUserWhere("DOMAINID = 'MROTYPE'");
        // The id of MROTYPE comes from a separate system set narrowed with setUserWhere, and
        // selecting it shows that record.
        assertTrue(session.getCurrentPage().selectRecord(mrotype.getJpo(0).getId()));
        assertTrue(post().contains("value=\"MROTYPE\""));
    }

    /** The record tab of a copy of a new domain with two values. */
    private String duplicate(String domain) throws Exception {
        // Each call inserts new rows that are not removed, so every caller passes an id of its
        // own.
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into SYS_DOMAIN (DOMAINID) values ('" + domain + "')");
            st.executeUpdate("insert into SYS_DOMAINVALUE (DOMAINID, VALUE) values ('" + domain + "', 'GREEN'), ('" + domain + "', 'BLUE')");
        }
        open(login());
        post("event", "setvalue", "targetid", "results_domainid", "value", domain);
        post("event", "selectrow", "targetid", "results", "value", "0");
        // The copy is taken from the record tab, and its HTML is what the callers save from.
        return browser.click(post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main"), "DUPLICATE");
    }

    @Test
    public void aDuplicatedDomainLeavesTheValuesWithTheSource() throws Exception {
        String html = duplicate("AUDALN");
        post("event", "setvalue", "targetid", "main_domainid", "value", "AUDALN2");
        browser.click(html, "SAVE");
        // The source domain keeps both of its values after its copy is saved under a new id.
        assertEquals(2, rows("SYS_DOMAINVALUE", "DOMAINID = 'AUDALN'"));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'AUDALN2'"));
    }

    @Test
    public void aDuplicatedDomainSavedUnderTheSameIdIsRefused() throws Exception {
        String html = browser.click(duplicate("AUDSAME"), "SAVE");
        // Saving the copy without changing its id is refused because the id already exists.
        assertTrue(html, html.contains("Domain AUDSAME already exists."));
    }

    @Test
    public void aWhereClauseTheDatabaseCannotRunIsRefused() throws Exception {
        String html = open(login());
        int shown = listed(html).size();
        post("event", "setvalue", "targetid", Browser.find(html, "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\">"), "value", ":whereclause");
        post("event", "setvalue", "targetid", "whereclause_clause", "value", "NOSUCHCOL = 1");
        html = post("event", "dialogok", "targetid", "whereclause");
        // The database error is reported on the page. Cancelling then leaves the list at its
        // earlier size.
        assertTrue(html, html.contains("The database could not be read or written."));
        assertEquals(shown, listed(post("event", "dialogcancel", "targetid", "whereclause")).size());
    }

    @Test
    public void aQueryMadeDefaultWhileTheOldDefaultIsDeletedIsSaved() throws Exception {
        MroSession session = login();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // QA starts as not default and QB as default, both owned by the logged-in user.
            st.executeUpdate("insert into SYS_QUERY (APP, CLAUSENAME, OWNER, CLAUSE, ISDEFAULT) values ('DOMAIN', 'QA', '" + session.getUserInfo().getUserName() + "', '1 = 1', 0), ('DOMAIN', 'QB', '" + session.getUserInfo().getUserName() + "', '1 = 1', 1)");
        }
        post("event", "setvalue", "targetid", Browser.find(open(session), "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\">"), "value", ":managequeries");
        // Rows 0 and 1 of the manage table are taken to be QA and QB in that order.
        post("event", "selectrow", "targetid", "managequeries_table", "value", "0");
        post("event", "setvalue", "targetid", "managequeries_edit_default", "value", "1");
        post("event", "toggledeleterow", "targetid", "managequeries_table", "value", "1");
        // A single dialogok both makes QA the default and deletes QB, the old default.
        post("event", "dialogok", "targetid", "managequeries");
        assertEquals(1, rows("SYS_QUERY", "CLAUSENAME = 'QA' and ISDEFAULT = 1"));
        assertEquals(0, rows("SYS_QUERY", "CLAUSENAME = 'QB'"));
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // QA is removed because, as the default DOMAIN query for this user, it would otherwise
            // filter every later opening.
            st.executeUpdate("delete from SYS_QUERY where CLAUSENAME = 'QA'");
        }
    }
}

/*
 * Drives the database configuration application end to end through a Browser that posts event,
 * targetid and value pairs the way the page does. Each test then checks the outcome in the
 * database, including information_schema, or through MroServer's table and field metadata. The
 * static setup starts the test database once for the class, and every test logs in again on its
 * own Browser. openTable chains login, opening DBCONFIG, filtering the results list on one table
 * name, selecting its first row and switching tab. query reads back a single value from the
 * database.
 */
package com.teldeto.mro.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The database configuration (DBCONFIG) driven by requests posted to MroRequestServlet as the browser posts them. */
public class DbConfigHttpTest {
    /**
     * JUnit creates a new instance for each test method, so no test sees another's Browser state.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test of the class; every test here relies on the database and
        // server it starts.
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        // Takes alternating names and values, e.g. "event", "setvalue", "targetid", "results", and
        // returns the response HTML.
        return browser.post(kv);
    }

    /** Clicks the button or link that posts the event (a toolbar action). */

    /** Opens the table's configuration on the tab. */
    private String openTable(String table, String tab) throws Exception {
        // The application has to be open before its list can be filtered, so the steps below only
        // work in this order.
        browser.open(browser.login("admin"), "DBCONFIG");
        post("event", "setvalue", "targetid", "results_objectname", "value", "=" + table);
        // With the results narrowed to the one table named, the selectrow that follows can always
        // pick row 0.
        post("event", "filtertable", "targetid", "results");
        post("event", "selectrow", "targetid", "results", "value", "0");
        // Only the HTML of the chosen tab is returned; callers scan it for row indexes and control
        // ids.
        return post("event", "changetab", "targetid", "dbconfig_tabs", "value", tab);
    }

    /**
     * Opens a new connection on each call, and try-with-resources closes the result set, statement
     * and connection even when the query throws.
     */
    static String query(String sql) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            // Gives the first column of the first row as a string, so counts come back as text
            // such as "0". It gives null both when no row matches and when that value is SQL NULL.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    @Test
    public void theMenuGoesThroughTheLicenceCheck() throws Exception {
        // The session returned is not needed here; the Browser keeps it for the post below.
        browser.login("admin");
        String html = post("event", "changeapp", "value", "DBCONFIG");
        // Posting changeapp goes through the licence check, and the expected answer is the
        // refusal, not the DBCONFIG page.
        assertTrue(html, html.contains("The licence server refused the licence for DBCONFIG"));
    }

    @Test
    public void aTableConfiguredAndAppliedIsInTheDatabaseAndTakesRecordsAtOnce() throws Exception {
        String html = browser.open(browser.login("admin"), "DBCONFIG");
        html = browser.click(html, "INSERT");
        browser.set("main_objectname", "HTTPTAB");
        browser.set("main_description", "Made over HTTP");
        post("event", "addrow", "targetid", "attributes");
        browser.set("attdetails_fieldname", "CODE");
        browser.set("attdetails_length", "12");
        browser.set("attdetails_isrequired", "1");
        post("event", "addrow", "targetid", "attributes");
        browser.set("attdetails_fieldname", "PRICE");
        browser.set("attdetails_fieldtype", "DECIMAL");
        browser.set("attdetails_length", "9");
        browser.set("attdetails_scale", "2");
        browser.click(html, "SAVE");
        post("event", "changetab", "targetid", "dbconfig_tabs", "value", "dbconfig_indexes");
        post("event", "addrow", "targetid", "indexes");
        browser.set("indexes_edit_name", "HTTPTAB_CODE");
        browser.set("indexes_edit_isunique", "1");
        // An index saved with no columns is refused. After the column is added on the next lines,
        // the same SAVE goes through.
        assertTrue(browser.click(html, "SAVE").contains("Index HTTPTAB_CODE needs at least one column."));
        post("event", "addrow", "targetid", "indexcols");
        browser.set("indexcols_edit_colname", "CODE");
        String saved = browser.click(html, "SAVE");
        assertTrue(saved, saved.contains("The record has been saved."));
        // The new table is saved with CHANGED set to "A" and is not applied yet. After CONFIGURE
        // the check below expects null.
        assertEquals("A", query("select CHANGED from SYS_TABLECFG where OBJECTNAME = 'HTTPTAB'"));
        assertTrue(browser.click(html, "CONFIGURE").contains("The configuration is applied: HTTPTAB."));

        // Each setting shows up in the real schema: length 9 with scale 2 gives decimal(9,2),
        // required gives IS_NULLABLE "NO", and a unique index gives NON_UNIQUE 0.
        assertEquals("decimal(9,2)", query("select COLUMN_TYPE from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'HTTPTAB' and COLUMN_NAME = 'PRICE'"));
        assertEquals("NO", query("select IS_NULLABLE from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'HTTPTAB' and COLUMN_NAME = 'CODE'"));
        assertEquals("0", query("select NON_UNIQUE from information_schema.STATISTICS where TABLE_SCHEMA = database() and TABLE_NAME = 'HTTPTAB' and INDEX_NAME = 'HTTPTAB_CODE'"));
        assertEquals(null, query("select CHANGED from SYS_TABLECFG where OBJECTNAME = 'HTTPTAB'"));
        // Writing a record through the server as soon as the table is applied shows that it takes
        // data at once. "12.5" in a decimal(9,2) column reads back as "12.50".
        IJpoSet records = MroServer.getMroServer().getSysJpoSet("HTTPTAB");
        IJpo record = records.addJpo();
        record.setValue("CODE", "A1");
        record.setValue("PRICE", "12.5");
        records.save();
        assertEquals("12.50", query("select PRICE from HTTPTAB where CODE = 'A1'"));
    }

    @Test
    public void aFieldRefusedByItsFieldClassLeavesTheDatabaseAsItWas() throws Exception {
        String html = openTable("SYS_MODULE", "dbconfig_main");
        // The pattern takes the data-value of the attributes row whose first cell is DESCRIPTION,
        // so the row is chosen by field name rather than by position.
        post("event", "selectrow", "targetid", "attributes", "value", Browser.find(html, "data-ctrl=\"attributes\" data-value=\"(\\d+)\"[^>]*><td>DESCRIPTION<"));
        // Each refusal arrives in the response to the set itself, before any save.
        String refused = browser.set("attdetails_length", "5000");
        assertTrue(refused, refused.contains("Length 5000 does not fit data type ALN."));
        post("event", "addrow", "targetid", "attributes");
        assertTrue(browser.set("attdetails_fieldname", "MODULE").contains("Table SYS_MODULE has a field MODULE already."));
        browser.set("attdetails_fieldname", "RATE");
        browser.set("attdetails_fieldtype", "DECIMAL");
        browser.set("attdetails_length", "5");
        // The refused scale leaves RATE at scale 0, so after CONFIGURE the column is decimal(5,0).
        assertTrue(browser.set("attdetails_scale", "7").contains("Scale 7 does not fit data type DECIMAL of length 5."));
        // The refused domain is never stored, so SYS_FIELD keeps DOMAINID null for RATE.
        assertTrue(browser.set("attdetails_domainid", "NOSUCHDOMAIN").contains("NOSUCHDOMAIN is not a valid value of Domain."));
        browser.click(html, "SAVE");
        browser.click(html, "CONFIGURE");
        assertEquals("varchar(256)", query("select COLUMN_TYPE from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'SYS_MODULE' and COLUMN_NAME = 'DESCRIPTION'"));
        assertEquals("decimal(5,0)", query("select COLUMN_TYPE from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'SYS_MODULE' and COLUMN_NAME = 'RATE'"));
        assertEquals(null, query("select DOMAINID from SYS_FIELD where OBJECTNAME = 'SYS_MODULE' and FIELDNAME = 'RATE'"));
    }

    @Test
    public void changesNotAppliedAreCancelled() throws Exception {
        String html = openTable("SYS_VAR", "dbconfig_main");
        post("event", "addrow", "targetid", "attributes");
        browser.set("attdetails_fieldname", "LATER");
        browser.set("attdetails_length", "10");
        browser.set("main_description", "Not kept");
        browser.click(html, "SAVE");
        // An existing table with saved changes that are not yet applied carries "U", whereas the
        // new table in the test above carries "A".
        assertEquals("U", query("select CHANGED from SYS_TABLECFG where OBJECTNAME = 'SYS_VAR'"));
        assertTrue(browser.click(html, "CANCELCONFIG").contains("The changes not applied are cancelled: SYS_VAR."));
        assertEquals(null, query("select CHANGED from SYS_TABLECFG where OBJECTNAME = 'SYS_VAR'"));
        // Cancelling also reverts the description edit, so the description goes back to the table
        // name.
        assertEquals("SYS_VAR", query("select DESCRIPTION from SYS_TABLECFG where OBJECTNAME = 'SYS_VAR'"));
        assertEquals("0", query("select count(*) from SYS_FIELDCFG where OBJECTNAME = 'SYS_VAR' and FIELDNAME = 'LATER'"));
        assertEquals("0", query("select count(*) from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'SYS_VAR' and COLUMN_NAME = 'LATER'"));

        // leaving with unsaved changes asks first, and Yes saves them (saveAndChangeApp)
        browser.set("main_service", "Settings");
        // The returnApp control is found by its "Start center" label. Because there are unsaved
        // changes, the response is a question, which answer replies to with Yes.
        html = post("event", "returnApp", "targetid", Browser.find(html, "data-event=\"returnApp\" data-ctrl=\"([^\"]+)\">Start center"));
        browser.answer(html, "Yes");
        assertEquals("Settings", query("select SERVICE from SYS_TABLECFG where OBJECTNAME = 'SYS_VAR'"));
    }

    @Test
    public void tablesOnlyTheDatabaseHasAreImported() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The table is created with plain SQL, so at first only the database knows it.
            st.executeUpdate("create table OUTSIDE (OUTSIDEID bigint auto_increment primary key, LABEL varchar(30) not null, index OUTSIDE_LABEL (LABEL))");
        }
        String html = browser.open(browser.login("admin"), "DBCONFIG");
        // (?s) lets .* run across line breaks. The list may name other capitalised tables,
        // separated by commas, before OUTSIDE.
        assertTrue(browser.click(html, "IMPORTTABLES").matches("(?s).*Tables imported: [A-Z, ]*OUTSIDE.*"));
        assertEquals("OUTSIDEID", query("select PRIMARYKEYCOLNAME from SYS_TABLE where OBJECTNAME = 'OUTSIDE'"));
        // The imported field needs no apply step, since its configuration row has CHANGED null.
        assertEquals("30", query("select LENGTH from SYS_FIELDCFG where OBJECTNAME = 'OUTSIDE' and FIELDNAME = 'LABEL' and CHANGED is null"));
        assertEquals("LABEL", query("select COLNAME from SYS_INDEXCOL where TABLENAME = 'OUTSIDE' and INDEXNAME = 'OUTSIDE_LABEL'"));
        // The server hands out a record set for the imported table without any further step.
        assertEquals("OUTSIDE", MroServer.getMroServer().getSysJpoSet("OUTSIDE").getName());
    }

    @Test
    public void relationsLookupMapsAndSequencesOfATable() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("create table RELTAB (RELTABID bigint auto_increment primary key, VARNAME varchar(40))");
        }
        // RELTAB has to be imported first, or openTable's filter would find no row to select.
        browser.click(browser.open(browser.login("admin"), "DBCONFIG"), "IMPORTTABLES");
        String html = openTable("RELTAB", "dbconfig_relations");
        post("event", "addrow", "targetid", "relations");
        browser.set("relations_edit_name", "VARS");
        browser.set("relations_edit_child", "SYS_VAR");
        browser.set("relations_edit_whereclause", "VARNAME = :VARNAME");
        browser.click(html, "SAVE");
        assertEquals("SYS_VAR", MroServer.getMroServer().getTableInfo("RELTAB").getRelation("VARS").getChild());

        html = post("event", "changetab", "targetid", "dbconfig_tabs", "value", "dbconfig_main");
        String row = Browser.find(html, "data-ctrl=\"attributes\" data-value=\"(\\d+)\"[^>]*><td>VARNAME<");
        // Opens the lookup map dialog on the attributes row found for VARNAME.
        post("event", "lookupmap", "targetid", "attributes_lookupmap", "value", row);
        browser.set("fieldlookupmap_tablename", "=SYS_VAR");
        html = post("event", "filtertable", "targetid", "fieldlookupmap_table");
        // Picks the dialog row whose first two cells are SYS_VAR and VARNAME.
        post("event", "selectrow", "targetid", "fieldlookupmap_table", "value", Browser.find(html, "data-ctrl=\"fieldlookupmap_table\" data-value=\"(\\d+)\"[^>]*><td>SYS_VAR</td><td>VARNAME<"));
        post("event", "dialogok", "targetid", "fieldlookupmap");
        browser.click(html, "SAVE");
        assertEquals("VARNAME", MroServer.getMroServer().getFieldInfo("RELTAB", "VARNAME").getLookupMap("SYS_VAR"));

        post("event", "addrow", "targetid", "attributes");
        browser.set("attdetails_fieldname", "SERIAL");
        browser.set("attdetails_fieldtype", "BIGINT");
        browser.set("attdetails_seqname", "RELTABSERIAL");
        browser.click(html, "SAVE");
        browser.click(html, "CONFIGURE");
        assertEquals("RELTABSERIAL", query("select SEQUENCENAME from SYS_SEQUENCE where OBJECTNAME = 'RELTAB' and FIELDNAME = 'SERIAL'"));
        // The first nextval of the new sequence is 1, which shows that CONFIGURE created it.
        assertEquals("1", query("select nextval(RELTABSERIAL)"));
    }

    @Test
    public void aMessageEditedHereIsWhatTheExceptionShows() throws Exception {
        String html = browser.open(browser.login("admin"), "DBCONFIG");
        browser.click(html, "MESSAGES");
        post("event", "addrow", "targetid", "messages_table");
        browser.set("messages_edit_msggroup", "httptest");
        browser.set("messages_edit_msgkey", "greeting");
        // The text is refused with a warning about the single quote. The next set then stores a
        // text with a {0} placeholder.
        assertTrue(browser.set("messages_edit_value", "Don't {x}").contains("A single quote hides the rest of a message"));
        browser.set("messages_edit_value", "Hello {0}.");
        post("event", "dialogok", "targetid", "messages");
        // The argument fills {0}, which shows the edited text is used at once.
        assertEquals("Hello Ann.", new MroException("httptest", "greeting", new Object[] { "Ann" }).getMessage());

        browser.click(html, "MESSAGES");
        browser.set("messages_msgkey", "=greeting");
        post("event", "filtertable", "targetid", "messages_table");
        post("event", "selectrow", "targetid", "messages_table", "value", "0");
        browser.set("messages_edit_value", "Good day {0}.");
        browser.set("messages_edit_showmsgid", "1");
        post("event", "dialogok", "targetid", "messages");
        // With showmsgid set to 1, the message is prefixed with "group#key: ".
        assertEquals("httptest#greeting: Good day Ann.", new MroException("httptest", "greeting", new Object[] { "Ann" }).getMessage());
    }

    @Test
    public void aFilterOfATableWithANewRowAsksToSaveFirst() throws Exception {
        browser.click(browser.open(browser.login("admin"), "DBCONFIG"), "MESSAGES");
        post("event", "addrow", "targetid", "messages_table");
        browser.set("messages_edit_msggroup", "httptest");
        browser.set("messages_edit_msgkey", "kept");
        browser.set("messages_edit_value", "Kept.");
        browser.set("messages_msgkey", "=greeting");
        // A filter while the new row is unsaved is refused. The row stays in the dialog, and
        // dialogok then saves it.
        assertTrue(post("event", "filtertable", "targetid", "messages_table").contains("Save or clear the changes first."));
        post("event", "dialogok", "targetid", "messages");
        assertEquals("Kept.", query("select VALUE from SYS_MESSAGES where MSGKEY = 'kept'"));
    }

    @Test
    public void signatureOptionsOfTheTablesApplications() throws Exception {
        String html = openTable("SYS_TABLECFG", "dbconfig_apps");
        // The apps tab lists the applications built on the table and their options, here DBCONFIG
        // and its CONFIGURE option.
        assertTrue(html, html.contains("<td>DBCONFIG</td>") && html.contains("<td>CONFIGURE</td>"));
        post("event", "addrow", "targetid", "sigoptions");
        assertTrue(browser.set("sigoptions_edit_optionname", "SAVE").contains("Application DBCONFIG has an option SAVE already."));
        browser.set("sigoptions_edit_optionname", "PUBLISH");
        browser.set("sigoptions_edit_description", "Publish the configuration");
        browser.click(html, "SAVE");
        assertEquals("Publish the configuration", query("select DESCRIPTION from SYS_SIGOPTION where APP = 'DBCONFIG' and OPTIONNAME = 'PUBLISH'"));
        // Saving the new option also grants it to the MAXADMIN group.
        assertEquals("1", query("select count(*) from SYS_APPAUTH where GROUPNAME = 'MAXADMIN' and APP = 'DBCONFIG' and OPTIONNAME = 'PUBLISH'"));

        html = openTable("SYS_TABLECFG", "dbconfig_apps");
        String row = Browser.find(html, "data-ctrl=\"sigoptions\" data-value=\"(\\d+)\"[^>]*><td>PUBLISH<");
        post("event", "selectrow", "targetid", "sigoptions", "value", row);
        browser.set("sigoptions_edit_authorized", "0");
        browser.click(html, "SAVE");
        // Clearing authorized removes every grant of the option, not only MAXADMIN's.
        assertEquals("0", query("select count(*) from SYS_APPAUTH where APP = 'DBCONFIG' and OPTIONNAME = 'PUBLISH'"));
        assertFalse(MroServer.getMroServer().getSysJpoSet("SYS_SIGOPTION").isEmpty());
    }
}

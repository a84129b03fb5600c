/*
 * Drives SECURGROUP as admin, then signs in as group members to see grants, data restrictions and
 * field restrictions take effect, and also checks LOGINSTRACKING and SESSION. createGroup is the
 * shared builder, also used by UserHttpTest. It saves a group with one user and an optional site,
 * then turns on DOMAIN options on the apps tab and saves again. Each test makes its own user
 * through UserHttpTest.createUser, with names of its own. After createGroup the admin browser is
 * still on the saved group, and the tests keep posting to that record through post.
 */
package com.teldeto.mro.app.system.securgroup;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.user.UserHttpTest;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.sql.Connection;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** The SECURGROUP application driven over HTTP: a group, its grants, users and restrictions, felt by its users. */
public class SecurGroupHttpTest {
    /**
     * The admin browser; createGroup leaves it on the group it saved, which later DUPLICATE,
     * restrict and DELETE events act on.
     */
    private final Browser admin = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Posts as admin; the tests call it with no arguments only to get a page to read a toolbar
     * control id from.
     */
    private String post(String... kv) throws Exception {
        return admin.post(kv);
    }

    /** The row index of the list row whose first cell is that text. */
    public static String row(String html, String table, String first) {
        // table and first go into the regex as they are, so first may span cells, such as
        // SYS_DOMAIN</td><td>LENGTH. Regex characters in them would change the match.
        Matcher m = Pattern.compile("data-ctrl=\"" + table + "\" data-value=\"(\\d+)\"[^>]*><td>" + first + "</td>").matcher(html);
        // When no row matches, the test fails with the page as its message.
        assertTrue(html, m.find());
        // The first match in page order wins, so with duplicate first cells the upper row is
        // returned.
        return m.group(1);
    }

    /**
     * Creates the group on the SECURGROUP page with the user, the site if one is given, and the options
     * of DOMAIN that the grant events (appgrantread, appgrantinsert, ...) name; then saves.
     */
    public static void createGroup(Browser admin, String group, String user, String site, String... grants) throws Exception {
        // open signs in as admin and opens SECURGROUP; the SAVE control id is read once and reused
        // for both saves.
        String html = admin.open(admin.login("admin"), "SECURGROUP");
        String save = Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\"");
        admin.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        admin.post("event", "setvalue", "targetid", "main_groupname", "value", group);
        // The user is added through the select-users dialog: filter by user id, post okUsers on
        // that user's row, then confirm the dialog.
        admin.post("event", "selectusers", "targetid", "main_users_select");
        html = admin.post("event", "setvalue", "targetid", "selectusers_userid", "value", user);
        admin.post("event", "okUsers", "targetid", "selectusers_add", "value", row(html, "selectusers_users", user));
        admin.post("event", "dialogok", "targetid", "selectusers");
        // A null site adds no site row.
        if (site != null) {
            admin.post("event", "addrow", "targetid", "main_sites");
            admin.post("event", "setvalue", "targetid", "main_sites_edit_siteid", "value", site);
        }
        // The first save stores the group with its user and site before the apps tab is opened.
        admin.post("event", "SAVE", "targetid", save);
        admin.post("event", "changetab", "targetid", "group_tabs", "value", "group_apps");
        // Filters the apps list to DOMAIN; the page returned holds the row index each grant needs.
        html = admin.post("event", "setvalue", "targetid", "apps_app", "value", "DOMAIN");
        for (String grant : grants) {
            // substring(8) drops the leading appgrant, so appgrantread targets apps_read and
            // appgrantinsert targets apps_insert. A grant name shorter than eight characters
            // throws StringIndexOutOfBoundsException.
            admin.post("event", grant, "targetid", "apps_" + grant.substring(8), "value", row(html, "apps", "DOMAIN"));
        }
        admin.post("event", "SAVE", "targetid", save);
        // The group's user row is checked only after the second save.
        assertEquals(1, rows("SYS_GROUPUSER", "GROUPNAME = '" + group + "' and USERID = '" + user + "'"));
    }

    @Test
    public void aGroupGrantedOnlyReadLetsItsUserOpenTheListButRefusesSave() throws Exception {
        UserHttpTest.createUser(new Browser(), "READER", "Books#2026x");
        createGroup(admin, "READERS", "READER", null, "appgrantread");
        // Exactly one grant row, so READ brings no other option with it.
        assertEquals(1, rows("SYS_APPAUTH", "GROUPNAME = 'READERS'"));
        assertEquals(1, rows("SYS_APPAUTH", "GROUPNAME = 'READERS' and APP = 'DOMAIN' and OPTIONNAME = 'READ'"));

        Browser reader = new Browser();
        // null from signIn means the sign-in was accepted.
        assertEquals(null, UserHttpTest.signIn(reader, "reader", "Books#2026x"));
        String html = reader.open(reader.session(), "DOMAIN");
        // LANGCODE in the DOMAIN list shows that reading works with READ alone.
        assertTrue(html, html.contains(">LANGCODE<"));
        // Without a save grant, no Save button is drawn.
        assertFalse(html.contains(">Save</button>"));
        reader.post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        reader.post("event", "selectrow", "targetid", "results", "value", "0");
        reader.post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        // The description can still be changed on the page; only the save is refused.
        reader.post("event", "setvalue", "targetid", "main_description", "value", "Changed by a reader");
        html = reader.post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("You may not save in DOMAIN."));
        // The refusal leaves no row with the changed description in SYS_DOMAIN.
        assertEquals(0, rows("SYS_DOMAIN", "DESCRIPTION = 'Changed by a reader'"));
        // a copy of the group takes its grants, not its users
        post("event", "DUPLICATE", "targetid", Browser.find(post(), "data-event=\"DUPLICATE\" data-ctrl=\"([^\"]+)\""));
        // DUPLICATE was posted on the admin browser, still on READERS, and the copy gets a name of
        // its own before saving.
        post("event", "setvalue", "targetid", "main_groupname", "value", "READERCOPY");
        post("event", "SAVE", "targetid", Browser.find(post(), "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, rows("SYS_APPAUTH", "GROUPNAME = 'READERCOPY' and APP = 'DOMAIN' and OPTIONNAME = 'READ'"));
        // The copy has the READ grant row but no group users.
        assertEquals(0, rows("SYS_GROUPUSER", "GROUPNAME = 'READERCOPY'"));
    }

    @Test
    public void aDataRestrictionHidesTheOtherRecordsFromTheGroupsUsers() throws Exception {
        UserHttpTest.createUser(new Browser(), "LANGONLY", "Books#2026x");
        createGroup(admin, "LANGREADERS", "LANGONLY", null, "appgrantread");
        post("event", "changetab", "targetid", "group_tabs", "value", "group_restrict");
        post("event", "addrow", "targetid", "objects");
        post("event", "setvalue", "targetid", "objects_edit_app", "value", "DOMAIN");
        post("event", "setvalue", "targetid", "objects_edit_objectname", "value", "SYS_DOMAIN");
        // The where clause lets only the LANGCODE row of SYS_DOMAIN through for the group's users.
        post("event", "setvalue", "targetid", "objects_edit_whereclause", "value", "DOMAINID = 'LANGCODE'");
        post("event", "SAVE", "targetid", "");
        // A data restriction is stored with FIELDNAME null; field restrictions carry a field name.
        assertEquals(1, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'LANGREADERS' and APP = 'DOMAIN' and FIELDNAME is null"));

        Browser reader = new Browser();
        UserHttpTest.signIn(reader, "langonly", "Books#2026x");
        String html = reader.open(reader.session(), "DOMAIN");
        // Captures the first cell of each row in the results list.
        Matcher m = Pattern.compile("data-ctrl=\"results\" data-value=\"\\d+\"[^>]*><td>([^<]*)</td>").matcher(html);
        assertTrue(html, m.find());
        assertEquals("LANGCODE", m.group(1));
        // A second find fails, so LANGCODE is the only row the restricted user sees.
        assertFalse(m.find());
        // the administrator sees them all
        assertTrue(admin.open(admin.session(), "DOMAIN").contains(">MROTYPE<"));
    }

    @Test
    public void fieldRestrictionsHideOrLockAFieldAndBadOnesAreRefused() throws Exception {
        UserHttpTest.createUser(new Browser(), "FIELDUSER", "Books#2026x");
        // SAVE is granted as well as READ, so the refusal on LENGTH comes from the READONLY
        // restriction and not from a missing grant.
        createGroup(admin, "FIELDGROUP", "FIELDUSER", null, "appgrantread", "appgrantsave");
        String save = Browser.find(post("event", "changetab", "targetid", "group_tabs", "value", "group_restrict"), "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\"");
        // Each entry is object, field and restriction: DESCRIPTION hidden, LENGTH read-only.
        String[][] restrictions = { { "SYS_DOMAIN", "DESCRIPTION", "HIDDEN" }, { "SYS_DOMAIN", "LENGTH", "READONLY" } };
        for (String[] r : restrictions) {
            post("event", "addrow", "targetid", "fields");
            post("event", "setvalue", "targetid", "fields_edit_objectname", "value", r[0]);
            post("event", "setvalue", "targetid", "fields_edit_fieldname", "value", r[1]);
            post("event", "setvalue", "targetid", "fields_edit_restriction", "value", r[2]);
        }
        post("event", "SAVE", "targetid", save);
        // Both field restrictions are saved.
        assertEquals(2, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'FIELDGROUP' and FIELDNAME is not null"));
        post("event", "addrow", "targetid", "fields");
        post("event", "setvalue", "targetid", "fields_edit_objectname", "value", "SYS_DOMAIN");
        post("event", "setvalue", "targetid", "fields_edit_fieldname", "value", "NOSUCHFIELD");
        // A field the object does not have is refused at save, with a message naming both.
        assertTrue(post("event", "SAVE", "targetid", save).contains("Object SYS_DOMAIN has no field NOSUCHFIELD."));
        post("event", "CLEAR", "targetid", Browser.find(post(), "data-event=\"CLEAR\" data-ctrl=\"([^\"]+)\""));
        post("event", "addrow", "targetid", "objects");
        post("event", "setvalue", "targetid", "objects_edit_objectname", "value", "SYS_DOMAIN");
        post("event", "setvalue", "targetid", "objects_edit_whereclause", "value", "NOSUCHCOLUMN = 1");
        // A where clause on an unknown column is refused; any mro-message counts as the refusal.
        assertTrue(post("event", "SAVE", "targetid", save).contains("mro-message"));
        // No data restriction was stored for the group.
        assertEquals(0, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'FIELDGROUP' and FIELDNAME is null"));

        Browser user = new Browser();
        UserHttpTest.signIn(user, "fielduser", "Books#2026x");
        // The hidden DESCRIPTION has no column in the results list.
        assertFalse(user.open(user.session(), "DOMAIN").contains("data-ctrl=\"results_description\""));
        user.post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        user.post("event", "selectrow", "targetid", "results", "value", "0");
        String html = user.post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        // On the record tab, DESCRIPTION has no field at all.
        assertFalse(html, html.contains("id=\"main_description\""));
        // LENGTH is drawn with its value 4 and disabled.
        assertTrue(html.contains("data-ctrl=\"main_length\" value=\"4\" disabled"));
        // Setting the locked field brings back a message, and the stored LENGTH stays 4.
        assertTrue(user.post("event", "setvalue", "targetid", "main_length", "value", "9").contains("mro-message"));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'LANGCODE' and LENGTH = 4"));

        // the group goes with its users, grants and restrictions
        String page = post("event", "CLEAR", "targetid", Browser.find(post(), "data-event=\"CLEAR\" data-ctrl=\"([^\"]+)\""));
        // The DELETE control id is read from the page CLEAR returned.
        post("event", "DELETE", "targetid", Browser.find(page, "data-event=\"DELETE\" data-ctrl=\"([^\"]+)\""));
        // The four counts are summed, so the group row and its users, grants and restrictions all
        // have to be gone.
        assertEquals(0, rows("SYS_GROUP", "GROUPNAME = 'FIELDGROUP'") + rows("SYS_GROUPUSER", "GROUPNAME = 'FIELDGROUP'")
            + rows("SYS_APPAUTH", "GROUPNAME = 'FIELDGROUP'") + rows("SYS_GROUPRESTRICT", "GROUPNAME = 'FIELDGROUP'"));
    }

    @Test
    public void restrictionsPickedInTheirDialogsTheUsersToSelectAndTheirSecretLevels() throws Exception {
        UserHttpTest.createUser(new Browser(), "PICKUSER", "Books#2026x");
        createGroup(admin, "PICKGROUP", "PICKUSER", null, "appgrantread");
        // The SAVE id is read from the page the admin browser is on after createGroup.
        String save = Browser.find(post(), "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\"");
        post("event", "changetab", "targetid", "group_tabs", "value", "group_restrict");
        // The special-object dialog picks an app; the saved row later shows that its object
        // SYS_DOMAIN follows from the pick.
        String html = post("event", "specialobject", "targetid", "objects_select");
        post("event", "selectrow", "targetid", "specialobject_apps", "value", row(html, "specialobject_apps", "DOMAIN"));
        post("event", "dialogok", "targetid", "specialobject");
        post("event", "setvalue", "targetid", "objects_edit_whereclause", "value", "DOMAINID = 'LANGCODE'");
        html = post("event", "specialfield", "targetid", "fields_select");
        // SYS_USER is not offered among the fields to restrict.
        assertFalse(html, html.contains("<td>SYS_USER</td>"));
        // The row is matched across the object and field cells.
        post("event", "selectrow", "targetid", "specialfield_fields", "value", row(html, "specialfield_fields", "SYS_DOMAIN</td><td>LENGTH"));
        post("event", "dialogok", "targetid", "specialfield");
        post("event", "SAVE", "targetid", save);
        assertEquals(1, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'PICKGROUP' and APP = 'DOMAIN' and OBJECTNAME = 'SYS_DOMAIN' and FIELDNAME is null and WHERECLAUSE = 'DOMAINID = ''LANGCODE'''"));
        // A field picked in the dialog is saved as READONLY without a restriction being set on the
        // page.
        assertEquals(1, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'PICKGROUP' and OBJECTNAME = 'SYS_DOMAIN' and FIELDNAME = 'LENGTH' and RESTRICTION = 'READONLY'"));
        // the data restriction goes with the object's field restrictions
        post("event", "toggledeleterow", "targetid", "objects", "value", "0");
        post("event", "SAVE", "targetid", save);
        // No restriction row is left for the group.
        assertEquals(0, rows("SYS_GROUPRESTRICT", "GROUPNAME = 'PICKGROUP'"));

        html = post("event", "changetab", "targetid", "group_tabs", "value", "group_main");
        html = post("event", "selectusers", "targetid", "main_users_select");
        // The dialog's users list is looked up first; the next check asks that PICKUSER, already a
        // member, is not offered.
        Browser.find(html, "data-ctrl=\"selectusers_users\" data-value=\"(\\d+)\"");
        // (?s) lets .* cross line breaks, since matches needs the whole page to match.
        assertFalse(html.matches("(?s).*data-ctrl=\"selectusers_users\" data-value=\"\\d+\"[^>]*><td>PICKUSER<.*"));
        post("event", "dialogcancel", "targetid", "selectusers");
        // finally sets PICKUSER's secret level back to 0, even when an assertion fails.
        try {
            // A separate admin browser opens the group from the list.
            Browser secret = new Browser();
            secret.open(secret.login("admin"), "SECURGROUP");
            secret.post("event", "setvalue", "targetid", "results_groupname", "value", "PICKGROUP");
            secret.post("event", "selectrow", "targetid", "results", "value", "0");
            html = secret.post("event", "changetab", "targetid", "group_tabs", "value", "group_main");
            // editrow opens PICKUSER's row of the levels table.
            html = secret.post("event", "editrow", "targetid", "main_levels_edit", "value", row(html, "main_levels", "PICKUSER"));
            // The level starts as PUBLIC.
            assertTrue(html, html.contains("data-ctrl=\"main_levels_edit_secretdesc\" value=\"PUBLIC\""));
            secret.post("event", "setvalue", "targetid", "main_levels_edit_secretdesc", "value", "SECRET");
            secret.post("event", "SAVE", "targetid", Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
            // the system user, that rows() reads with, sees every level
            assertEquals(1, rows("SYS_USER", "USERID = 'PICKUSER' and SECRETLEVEL = 2"));
        } finally {
            try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
                // The reset goes straight to the database, not through the pages.
                st.executeUpdate("update SYS_USER set SECRETLEVEL = 0 where USERID = 'PICKUSER'");
            }
        }
    }

    @Test
    public void theSessionsAndSignInHistoryApplicationsListAndEndSessions() throws Exception {
        UserHttpTest.createUser(new Browser(), "LISTED", "Books#2026x");
        Browser user = new Browser();
        UserHttpTest.signIn(user, "listed", "Books#2026x");
        // One accepted and one refused sign-in give LOGINSTRACKING a LOGIN row and a FAILED row.
        UserHttpTest.signIn(new Browser(), "listed", "wrong");
        admin.login("admin");
        String html = post("event", "changeapp", "value", "LOGINSTRACKING");
        html = post("event", "setvalue", "targetid", "results_loginid", "value", "listed");
        assertTrue(html, html.contains("<td>LOGIN</td>") && html.contains("<td>FAILED</td>"));
        post("event", "changeapp", "value", "SESSION");
        html = post("event", "setvalue", "targetid", "sessions_userid", "value", "LISTED");
        // answer replies Yes to the confirmation that logoutandblock brings up.
        html = admin.answer(post("event", "logoutandblock", "targetid", "sessions_block", "value", row(html, "sessions", "LISTED")), "Yes");
        assertTrue(html, html.contains("The session of LISTED is ended."));
        assertEquals(1, rows("SYS_USER", "USERID = 'LISTED' and STATUS = 'BLOCKED'"));
        // Ending the session removes its SYS_SESSION row.
        assertEquals(0, rows("SYS_SESSION", "USERID = 'LISTED'"));
        // If the user's session has no user server, null is compared directly. Otherwise the
        // session manager must no longer hold its id.
        assertEquals(null, user.session().getUserServer() == null ? null : MroSessionMgr.getMroSessionMgr().getMroSession(user.session().getMroSessionID()));
    }
}

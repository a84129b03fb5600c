/*
 * Drives the USER application through its pages as admin: new users with their persons and
 * passwords, status, person and group changes, copies, deletion, sessions, security controls,
 * contact dialogs, hints and secret levels. It then signs in as those users to see the effect.
 * createUser and signIn are public and shared with SecurGroupHttpTest, whose createGroup the
 * profile tree test borrows in turn. openUser reopens a record as admin before each batch of
 * record events. Tests that change shared settings, the minimum password length and ADMIN's secret
 * level, put them back in finally blocks.
 */
package com.teldeto.mro.app.system.user;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.session.MroSession;

import com.teldeto.mro.app.system.securgroup.SecurGroupHttpTest;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** The USER application driven over HTTP as the browser posts its events. */
public class UserHttpTest {
    /**
     * The admin browser of each test; post and openUser both use it.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /**
     * Reads the control id of a toolbar event from the page.
     */
    private String event(String html, String event) {
        return Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\"");
    }

    /** Creates a user with a new person from the toolbar, sets its password in the dialog and saves. */
    public static void createUser(Browser browser, String userId, String password) throws Exception {
        // open signs in as admin and opens USER; the new user gets a new person with its id, as
        // the first test checks.
        String html = browser.open(browser.login("admin"), "USER");
        html = browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "main_userid", "value", userId);
        // The record is saved before SETPSWD, whose control id is read from the saved page.
        html = browser.post("event", "SAVE", "targetid", Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
        html = browser.post("event", "SETPSWD", "targetid", Browser.find(html, "data-event=\"SETPSWD\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "setpassword_password", "value", password);
        // The password and its check get the same value.
        browser.post("event", "setvalue", "targetid", "setpassword_check", "value", password);
        html = browser.post("event", "dialogok", "targetid", "setpassword_ok");
        assertTrue(html, html.contains("The password of " + userId + " is set."));
    }

    /** Posts a sign-in; the message of a refused one, else null. */
    public static String signIn(Browser browser, String login, String password) throws Exception {
        // loginflag set to login posts the sign-in form.
        browser.post("loginflag", "login", "username", login, "password", password);
        // An accepted sign-in does not forward, so the result is null. A refused one forwards and
        // returns the request's message attribute. If that attribute is absent, String.valueOf
        // gives the text null.
        return browser.forwarded == null ? null : String.valueOf(browser.requestAttrs.get("message"));
    }

    @Test
    public void aUserCreatedWithItsPersonSignsInAndThreeWrongPasswordsBlockIt() throws Exception {
        createUser(browser, "HTTPNEW", "Secret#2026x");
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'HTTPNEW'"));
        // The person takes the user id, and the login id is its lower-case form.
        assertEquals(1, rows("SYS_USER", "USERID = 'HTTPNEW' and LOGINID = 'httpnew' and PERSONID = 'HTTPNEW'"));

        Browser user = new Browser();
        assertEquals(null, signIn(user, "httpnew", "Secret#2026x"));
        // An accepted sign-in redirects to the portal page.
        assertEquals("/portal.jsp", user.headers.get("Location"));
        for (int i = 0; i < 3; i++) {
            assertEquals("The login ID or the password is not correct.", signIn(user, "httpnew", "wrong"));
        }
        // The third wrong password blocks the user with FAILEDLOGINS at 3.
        assertEquals(1, rows("SYS_USER", "USERID = 'HTTPNEW' and STATUS = 'BLOCKED' and FAILEDLOGINS = 3"));
        // Once blocked, even the right password is refused with a message about the block.
        assertTrue(signIn(user, "httpnew", "Secret#2026x").contains("blocked"));
        // Four sign-ins were refused but only three are tracked as FAILED, so the refusal of the
        // blocked user is not counted as one.
        assertEquals(3, rows("SYS_LOGINSTRACKING", "LOGINID = 'httpnew' and ATTEMPTRESULT = 'FAILED'"));
    }

    /** Opens the user's record on the User tab of the USER page. */
    private String openUser(String userId) throws Exception {
        // Signs in again, filters the results to the user id and opens row 0, so the first match
        // is the record opened.
        browser.open(browser.login("admin"), "USER");
        post("event", "setvalue", "targetid", "results_userid", "value", userId);
        post("event", "selectrow", "targetid", "results", "value", "0");
        return post("event", "changetab", "targetid", "user_tabs", "value", "user_main");
    }

    @Test
    public void theProfileTreeListsExactlyWhatTheGroupsGrant() throws Exception {
        createUser(new Browser(), "TREEUSER", "Books#2026x");
        // The group grants READ and INSERT on DOMAIN at site MAIN.
        SecurGroupHttpTest.createGroup(new Browser(), "TREEGROUP", "TREEUSER", "MAIN", "appgrantread", "appgrantinsert");
        String html = openUser("TREEUSER");
        html = post("event", "PROFILE", "targetid", event(html, "PROFILE"));
        Set<String> nodes = new TreeSet<String>();
        // Matches tree nodes that still show an expand toggle. Each expand returns a new page, so
        // the matcher is rebuilt and the search starts again from the top. Expanding MAIN reveals
        // MAIN/DOMAIN, and expanding that reveals its options.
        Matcher m = Pattern.compile("<li id=\"(\\w+)\" data-node=\"([^\"]+)\">\\s*<a href=\"#\" class=\"mro-toggle\" data-event=\"expandnode\"").matcher(html);
        while (m.find()) {
            nodes.add(m.group(2));
            html = post("event", "expandnode", "targetid", m.group(1));
            m = Pattern.compile("<li id=\"(\\w+)\" data-node=\"([^\"]+)\">\\s*<a href=\"#\" class=\"mro-toggle\" data-event=\"expandnode\"").matcher(html);
        }
        // After the last expand, every node on the page is added, leaves included.
        m = Pattern.compile("data-node=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            nodes.add(m.group(1));
        }
        // Exactly four nodes are expected: the site, the application and its two options.
        assertEquals(new TreeSet<String>(Arrays.asList("MAIN", "MAIN/DOMAIN", "MAIN/DOMAIN/INSERT", "MAIN/DOMAIN/READ")), nodes);
    }

    @Test
    public void aForcedSignOutEndsTheSessionOnItsNextRequest() throws Exception {
        createUser(new Browser(), "FORCED", "Books#2026x");
        Browser user = new Browser();
        assertEquals(null, signIn(user, "forced", "Books#2026x"));
        // The session is kept so it can be looked up after the forced sign-out.
        MroSession session = user.session();
        String html = openUser("FORCED");
        assertTrue(html, html.contains(">Sign out</a>"));
        // Row 0 is the user's one session.
        html = post("event", "logout", "targetid", "main_sessions_logout", "value", "0");
        browser.answer(html, "Yes");
        assertEquals(0, rows("SYS_SESSION", "USERID = 'FORCED'"));
        // The session manager no longer holds the session.
        assertEquals(null, MroSessionMgr.getMroSessionMgr().getMroSession(session.getMroSessionID()));
        user.post("event", "changeapp", "value", "DOMAIN");
        // The user's next request is redirected to the login page.
        assertTrue(user.headers.get("Location"), user.headers.get("Location").contains("login"));
    }

    @Test
    public void signOutAndBlockShowsTheRecordBlockedAndItSaves() throws Exception {
        createUser(new Browser(), "BLOCKME", "Books#2026x");
        signIn(new Browser(), "blockme", "Books#2026x");
        String html = openUser("BLOCKME");
        html = browser.answer(post("event", "logoutandblock", "targetid", "main_sessions_block", "value", "0"), "Yes");
        // After the confirmation, the page shows the status BLOCKED before any save.
        assertTrue(html, html.contains("data-ctrl=\"main_status\" value=\"BLOCKED\""));
        post("event", "setvalue", "targetid", "main_pwhintquestion", "value", "Blocked?");
        html = post("event", "SAVE", "targetid", event(html, "SAVE"));
        // Save stores both the block and the later hint change.
        assertEquals(html, 1, rows("SYS_USER", "USERID = 'BLOCKME' and STATUS = 'BLOCKED' and PWHINTQUESTION = 'Blocked?'"));
    }

    @Test
    public void aRefusedBlockLeavesTheStatusAndTheSessions() throws Exception {
        createUser(new Browser(), "NOBLOCK", "Books#2026x");
        signIn(new Browser(), "noblock", "Books#2026x");
        openUser("NOBLOCK");
        // An empty login id leaves the record invalid, so the block that would save it is refused.
        post("event", "setvalue", "targetid", "main_loginid", "value", "");
        String html = browser.answer(post("event", "logoutandblock", "targetid", "main_sessions_block", "value", "0"), "Yes");
        // The page shows the required-field message and no BLOCKED status.
        assertTrue(html, html.contains("Login ID is required.") && !html.contains("value=\"BLOCKED\""));
        post("event", "setvalue", "targetid", "main_loginid", "value", "noblock");
        post("event", "SAVE", "targetid", event(html, "SAVE"));
        assertEquals(1, rows("SYS_USER", "USERID = 'NOBLOCK' and LOGINID = 'noblock' and STATUS <> 'BLOCKED'"));
        // The user's session stays, since the block did not go through.
        assertEquals(1, rows("SYS_SESSION", "USERID = 'NOBLOCK'"));
    }

    @Test
    public void statusPersonGroupsCopyAndDeleteFromTheUserPage() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into SYS_GROUP (GROUPNAME) values ('JOBGROUP')");
        }
        createUser(new Browser(), "JOBUSER", "Books#2026x");
        // One wrong password sets FAILEDLOGINS to 1 before the status changes.
        signIn(new Browser(), "jobuser", "wrong");
        String html = openUser("JOBUSER");
        post("event", "CHGSTATUS", "targetid", event(html, "CHGSTATUS"));
        post("event", "setvalue", "targetid", "chgstatus_status", "value", "BLOCKED");
        post("event", "dialogok", "targetid", "CHGSTATUS");
        // Blocking keeps the failed count at 1.
        assertEquals(1, rows("SYS_USER", "USERID = 'JOBUSER' and STATUS = 'BLOCKED' and FAILEDLOGINS = 1"));
        post("event", "CHGSTATUS", "targetid", event(html, "CHGSTATUS"));
        post("event", "setvalue", "targetid", "chgstatus_status", "value", "ACTIVE");
        post("event", "dialogok", "targetid", "CHGSTATUS");
        // Setting ACTIVE resets the failed count to 0.
        assertEquals(1, rows("SYS_USER", "USERID = 'JOBUSER' and STATUS = 'ACTIVE' and FAILEDLOGINS = 0"));

        post("event", "CHGPERSON", "targetid", event(html, "CHGPERSON"));
        post("event", "setvalue", "targetid", "chgperson_personid", "value", "JOBPERSON");
        post("event", "dialogok", "targetid", "CHGPERSON");
        assertEquals(1, rows("SYS_USER", "USERID = 'JOBUSER' and PERSONID = 'JOBPERSON'"));
        // After the change, a SYS_PERSON row with the new person id exists.
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'JOBPERSON'"));

        post("event", "GRPASSIGN", "targetid", "main_groups_select");
        html = post("event", "setvalue", "targetid", "grpassign_groupname", "value", "JOBGROUP");
        // data-value of the add control is the row of JOBGROUP after filtering.
        String add = Browser.find(html, "data-event=\"okGroups\" data-ctrl=\"grpassign_add\" data-value=\"(\\d+)\"");
        post("event", "okGroups", "targetid", "grpassign_add", "value", add);
        // Adding the same group twice is refused with a message, and one row results.
        assertTrue(post("event", "okGroups", "targetid", "grpassign_add", "value", add).contains("User JOBUSER is in group JOBGROUP already."));
        post("event", "dialogok", "targetid", "grpassign");
        assertEquals(1, rows("SYS_GROUPUSER", "USERID = 'JOBUSER' and GROUPNAME = 'JOBGROUP'"));
        // Select groups lists only the groups the user is not in
        html = post("event", "GRPASSIGN", "targetid", "main_groups_select");
        // MAXADMIN, which the user is not in, is still offered.
        assertTrue(html.matches("(?s).*data-ctrl=\"grpassign_groups\" data-value=\"\\d+\"[^>]*><td>MAXADMIN<.*"));
        assertFalse(html.matches("(?s).*data-ctrl=\"grpassign_groups\" data-value=\"\\d+\"[^>]*><td>JOBGROUP<.*"));
        post("event", "dialogcancel", "targetid", "grpassign");

        html = post("event", "DUPLICATE", "targetid", event(html, "DUPLICATE"));
        post("event", "setvalue", "targetid", "main_userid", "value", "JOBCOPY");
        html = post("event", "SAVE", "targetid", event(html, "SAVE"));
        // The copy takes a lower-case login id from its new user id, keeps the person, and has no
        // password.
        assertEquals(1, rows("SYS_USER", "USERID = 'JOBCOPY' and LOGINID = 'jobcopy' and PERSONID = 'JOBPERSON' and PASSWORD is null"));
        // The copy keeps the group of the user it was copied from.
        assertEquals(1, rows("SYS_GROUPUSER", "USERID = 'JOBCOPY' and GROUPNAME = 'JOBGROUP'"));
        post("event", "DELETE", "targetid", event(html, "DELETE"));
        assertEquals(0, rows("SYS_USER", "USERID = 'JOBCOPY'"));
        assertEquals(0, rows("SYS_GROUPUSER", "USERID = 'JOBCOPY'"));
        // Deleting the copy leaves the person it shared with JOBUSER.
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'JOBPERSON'"));

        openUser("JOBUSER");
        // Marks the user's only group row for deletion; Save removes it.
        post("event", "toggledeleterow", "targetid", "main_groups", "value", "0");
        post("event", "SAVE", "targetid", event(html, "SAVE"));
        assertEquals(0, rows("SYS_GROUPUSER", "USERID = 'JOBUSER'"));

        html = openUser("ADMIN");
        // The signed-in admin cannot delete its own user.
        assertTrue(post("event", "DELETE", "targetid", event(html, "DELETE")).contains("You cannot delete the user you are signed in as."));
        assertEquals(1, rows("SYS_USER", "USERID = 'ADMIN'"));
    }

    @Test
    public void securityControlsRuleThePasswordsUsersSetInTheirProfile() throws Exception {
        createUser(new Browser(), "PROFILED", "Books#2026x");
        // The SECCONTROL id is kept for the finally block that resets the setting.
        String controls = event(openUser("PROFILED"), "SECCONTROL");
        post("event", "SECCONTROL", "targetid", controls);
        post("event", "setvalue", "targetid", "seccontrol_pwminlen", "value", "12");
        post("event", "savedialog", "targetid", "seccontrol_save");
        // The minimum length is stored in SYS_VAR as PWMINLEN.
        assertEquals(1, rows("SYS_VAR", "VARNAME = 'PWMINLEN' and VARVALUE = '12'"));
        // The finally block sets the minimum back to 8, and the value is checked after it.
        try {
            Browser user = new Browser();
            signIn(user, "profiled", "Books#2026x");
            String html = user.post("event", "changeapp", "value", "MYPROFILE");
            assertTrue(html, html.contains("Change my password"));
            // Password fields are checked as each value is set, so a wrong current password is
            // reported at once.
            assertTrue(user.post("event", "setvalue", "targetid", "password_old", "value", "wrong").contains("The current password is not correct."));
            user.post("event", "setvalue", "targetid", "password_old", "value", "Books#2026x");
            // The new password of ten characters is under the minimum of 12.
            assertTrue(user.post("event", "setvalue", "targetid", "password_new", "value", "Short#2026").contains("A password needs at least 12 characters."));
            // This one has 13 characters but contains the login id, matched here despite its
            // capital P.
            assertTrue(user.post("event", "setvalue", "targetid", "password_new", "value", "Profiled#2026").contains("A password may not contain the login ID."));
            // The accepted password has 13 characters and does not contain the login id.
            user.post("event", "setvalue", "targetid", "password_new", "value", "Longer#2026xy");
            user.post("event", "setvalue", "targetid", "password_check", "value", "Longer#2026xy");
            user.post("event", "setvalue", "targetid", "password_question", "value", "First pet?");
            html = user.post("event", "execute", "targetid", "password_change");
            assertTrue(html, html.contains("The password of PROFILED is set."));
            assertEquals(1, rows("SYS_USER", "USERID = 'PROFILED' and PWHINTQUESTION = 'First pet?'"));
            // The new password works for a fresh sign-in at once.
            assertEquals(null, signIn(new Browser(), "profiled", "Longer#2026xy"));
            user.post("event", "myhint", "targetid", "password_hint");
            user.post("event", "setvalue", "targetid", "myhint_answer", "value", "Rex");
            user.post("event", "dialogok", "targetid", "myhint");
            assertEquals(1, rows("SYS_USER", "USERID = 'PROFILED' and PWHINTANSWER = 'Rex'"));
            // the changed password's message dialog leads back to the start center
            user.post("event", "msgDialogOk", "targetid", "passwordset_ok");
            // The response carries the target in X-Mro-Location rather than Location.
            assertEquals("/portal.jsp", user.headers.get("X-Mro-Location"));
        } finally {
            // Runs even when an assertion above fails, so later tests see a minimum of 8.
            post("event", "SECCONTROL", "targetid", controls);
            post("event", "setvalue", "targetid", "seccontrol_pwminlen", "value", "8");
            post("event", "savedialog", "targetid", "seccontrol_save");
        }
        assertEquals(1, rows("SYS_VAR", "VARNAME = 'PWMINLEN' and VARVALUE = '8'"));
    }

    @Test
    public void thePersonsPhonesEMailAndSmsTheHintAGeneratedPasswordAndTheSecretLevelOfAUser() throws Exception {
        createUser(new Browser(), "PHONED", "Books#2026x");
        String html = openUser("PHONED");
        // Each entry is the toolbar event, the dialog prefix, the field and its value; the loop
        // adds one row through each dialog.
        String[][] dialogs = { { "USERPHONE", "userphone", "phonenum", "+49 30 1234" }, { "USEREMAIL", "useremail", "emailaddress", "phoned@example.org" },
            { "USERSMS", "usersms", "smsnum", "+49 170 1" } };
        for (String[] d : dialogs) {
            post("event", d[0], "targetid", event(html, d[0]));
            post("event", "addrow", "targetid", d[1] + "_rows");
            post("event", "setvalue", "targetid", d[1] + "_edit_" + d[2], "value", d[3]);
            post("event", "dialogok", "targetid", d[1]);
        }
        // The sum is 3 when each table holds exactly one matching row.
        assertEquals(3, rows("PHONE", "PERSONID = 'PHONED' and PHONENUM = '+49 30 1234'") + rows("EMAIL", "PERSONID = 'PHONED' and EMAILADDRESS = 'phoned@example.org'")
            + rows("SMS", "PERSONID = 'PHONED' and SMSNUM = '+49 170 1'"));
        // read anew, the saved phone may be made primary
        post("event", "USERPHONE", "targetid", event(html, "USERPHONE"));
        // Row 0 is the phone saved above, read anew when the dialog opens.
        post("event", "selectrow", "targetid", "userphone_rows", "value", "0");
        post("event", "setvalue", "targetid", "userphone_edit_primaryflag", "value", "1");
        post("event", "dialogok", "targetid", "userphone");
        assertEquals(1, rows("PHONE", "PERSONID = 'PHONED' and PRIMARYFLAG = 1"));

        // Cancel takes back what the hint dialog changed; OK keeps it for Save
        post("event", "PWHINT", "targetid", event(html, "PWHINT"));
        post("event", "setvalue", "targetid", "pwhint_question", "value", "Colour?");
        // Cancel restores the empty question on the record page.
        assertTrue(post("event", "cancelDialog", "targetid", "pwhint_cancel").contains("data-ctrl=\"main_pwhintquestion\" value=\"\""));
        post("event", "PWHINT", "targetid", event(html, "PWHINT"));
        post("event", "setvalue", "targetid", "pwhint_question", "value", "Pet?");
        // OK keeps the question on the record; Save stores it.
        post("event", "dialogok", "targetid", "pwhint_ok");
        post("event", "SAVE", "targetid", event(html, "SAVE"));
        assertEquals(1, rows("SYS_USER", "USERID = 'PHONED' and PWHINTQUESTION = 'Pet?'"));

        // a generated password shown in the set-password dialog; Cancel keeps the old one
        html = post("event", "GENPSWD", "targetid", event(html, "GENPSWD"));
        // GENPSWD opens the set-password dialog with the generated password shown.
        assertTrue(html, html.contains("The generated password is ") && html.contains("data-ctrl=\"setpassword_password\""));
        // Cancel closes the dialog.
        assertFalse(post("event", "cancelpwnew", "targetid", "setpassword_cancel").contains("setpassword_password"));
        // The old password still signs in, so Cancel kept it.
        assertEquals(null, signIn(new Browser(), "phoned", "Books#2026x"));
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // This user row has no PERSONID.
            st.executeUpdate("insert into SYS_USER (USERID, LOGINID) values ('NOPERSON', 'noperson')");
        }
        // The SMS dialog refuses a user with no person.
        assertTrue(post("event", "USERSMS", "targetid", event(openUser("NOPERSON"), "USERSMS")).contains("User NOPERSON has no person."));
        html = openUser("PHONED");
        post("event", "setvalue", "targetid", "main_secretdesc", "value", "INTERNAL");
        post("event", "SAVE", "targetid", event(html, "SAVE"));
        // The test expects INTERNAL to store SECRETLEVEL 1.
        assertEquals(1, rows("SYS_USER", "USERID = 'PHONED' and SECRETLEVEL = 1"));
        // a user gives no level above its own
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // ADMIN is lowered to level 1 for the check; the finally block sets it back to 2.
            st.executeUpdate("update SYS_USER set SECRETLEVEL = 1 where USERID = 'ADMIN'");
            html = openUser("PHONED");
            // Setting SECRET, above ADMIN's level 1, is refused with a message.
            assertTrue(post("event", "setvalue", "targetid", "main_secretdesc", "value", "SECRET").contains("mro-message"));
        } finally {
            try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
                st.executeUpdate("update SYS_USER set SECRETLEVEL = 2 where USERID = 'ADMIN'");
            }
        }
    }
}

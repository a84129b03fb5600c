package com.teldeto.mro.app.system.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import org.junit.BeforeClass;
import org.junit.Test;

/** The USER application driven over HTTP as the browser posts its events. */
public class UserHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    private String event(String html, String event) {
        return Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\"");
    }

    /** Creates a user with a new person from the toolbar, sets its password in the dialog and saves. */
    public static void createUser(Browser browser, String userId, String password) throws Exception {
        String html = browser.open(browser.login("admin"), "USER");
        html = browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "main_userid", "value", userId);
        html = browser.post("event", "SAVE", "targetid", Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
        html = browser.post("event", "SETPSWD", "targetid", Browser.find(html, "data-event=\"SETPSWD\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "setpassword_password", "value", password);
        browser.post("event", "setvalue", "targetid", "setpassword_check", "value", password);
        html = browser.post("event", "dialogok", "targetid", "setpassword_ok");
        assertTrue(html, html.contains("The password of " + userId + " is set."));
    }

    /** Posts a sign-in; the message of a refused one, else null. */
    public static String signIn(Browser browser, String login, String password) throws Exception {
        browser.post("loginflag", "login", "username", login, "password", password);
        return browser.forwarded == null ? null : String.valueOf(browser.requestAttrs.get("message"));
    }

    @Test
    public void aUserCreatedWithItsPersonSignsInAndThreeWrongPasswordsBlockIt() throws Exception {
        createUser(browser, "HTTPNEW", "Secret#2026x");
        assertEquals(1, rows("SYS_PERSON", "PERSONID = 'HTTPNEW'"));
        assertEquals(1, rows("SYS_USER", "USERID = 'HTTPNEW' and LOGINID = 'httpnew' and PERSONID = 'HTTPNEW'"));

        Browser user = new Browser();
        assertEquals(null, signIn(user, "httpnew", "Secret#2026x"));
        assertEquals("/portal.jsp", user.headers.get("Location"));
        for (int i = 0; i < 3; i++) {
            assertEquals("The login ID or the password is not correct.", signIn(user, "httpnew", "wrong"));
        }
        assertEquals(1, rows("SYS_USER", "USERID = 'HTTPNEW' and STATUS = 'BLOCKED' and FAILEDLOGINS = 3"));
        assertTrue(signIn(user, "httpnew", "Secret#2026x").contains("blocked"));
        assertEquals(3, rows("SYS_LOGINSTRACKING", "LOGINID = 'httpnew' and ATTEMPTRESULT = 'FAILED'"));
    }
}

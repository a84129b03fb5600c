/*
 * Drives login, logout, time-out, licence and password handling through MroSessionMgr, using
 * servlet requests and responses built from dynamic proxies. It then checks session state and the
 * SYS_SESSION and SYS_LOGINSTRACKING rows. Each login calls createMroSession and then connect() on
 * a request that carries username and password parameters. Each test logs out or closes its
 * session in the shared manager. User rows for the lock and President tests are saved through the
 * Jpo layer with a hashed password.
 */
package com.teldeto.mro.system.session;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.crontask.MroLicenseJob;
import com.teldeto.mro.system.security.SecurityService;
import com.teldeto.mro.test.President;
import com.teldeto.mro.util.GWConstant;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class MroSessionTest {

    /**
     * The ADMIN user's password in the test database; the President refusal test expects it still
     * to work afterwards.
     */
    private static final String ADMIN_PASSWORD = "Mro#Start2026";

    /**
     * The manager singleton, shared by every test in the class.
     */
    private static final MroSessionMgr MGR = MroSessionMgr.getMroSessionMgr();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    @Test
    public void adminLogsInWithTheGrantedApplications() throws Exception {
        HttpServletRequest request = request("admin", ADMIN_PASSWORD);
        MroSession session = login(request);
        // The manager finds the same session again from the request.
        assertSame(session, MGR.getMroSession(request));
        assertTrue(session.getAuthAppSet().containsAll(Arrays.asList("ASSET", "LOCATION", "DOMAIN", "CRONTASK", "USER")));
        // DOMAIN appears under the SYSTEM group of the authorised navigation menus.
        assertTrue(session.getProfile().getAuthNavMenus().get("SYSTEM").containsKey("DOMAIN"));
        assertTrue(session.hasAppSigAuth("ASSET", "SAVE"));
        // Login writes one SYS_SESSION row and one LOGIN tracking row under the session id.
        assertEquals(1, rows("SYS_SESSION", "MROSESSIONID = '" + session.getMroSessionID() + "' and USERID = 'ADMIN'"));
        assertEquals(1, rows("SYS_LOGINSTRACKING", "MROSESSIONID = '" + session.getMroSessionID() + "' and ATTEMPTRESULT = 'LOGIN'"));
        MGR.logoutMroSession(session);
    }

    @Test
    public void logoutRemovesTheSession() throws Exception {
        HttpServletRequest request = request("admin", ADMIN_PASSWORD);
        MroSession session = login(request);
        // Logout here goes by request, while the other tests pass the session itself.
        MGR.logoutMroSession(request);
        assertNull(MGR.getMroSession(request));
        // The session is expected to be both closed and marked as logged out.
        assertTrue(session.isClosed() && session.isLogout());
        assertEquals(0, rows("SYS_SESSION", "MROSESSIONID = '" + session.getMroSessionID() + "'"));
        assertEquals(1, rows("SYS_LOGINSTRACKING", "MROSESSIONID = '" + session.getMroSessionID() + "' and ATTEMPTRESULT = 'LOGOUT'"));
    }

    @Test
    public void timeOutRemovesTheSession() throws Exception {
        HttpServletRequest request = request("admin", ADMIN_PASSWORD);
        MroSession session = login(request);
        // The listener is called as the servlet container would call it when the HTTP session
        // expires.
        new MroSessionListener().sessionDestroyed(new HttpSessionEvent(request.getSession()));
        assertNull(MGR.getMroSession(session.getMroSessionID()));
        // The session is marked as timed out, its SYS_SESSION row is gone, and a TIMEOUT tracking
        // row is written.
        assertTrue(session.isCsTimeout());
        assertEquals(0, rows("SYS_SESSION", "MROSESSIONID = '" + session.getMroSessionID() + "'"));
        assertEquals(1, rows("SYS_LOGINSTRACKING", "MROSESSIONID = '" + session.getMroSessionID() + "' and ATTEMPTRESULT = 'TIMEOUT'"));
    }

    @Test
    public void licensedApplicationIsRefusedByTheLicenceCheck() throws Exception {
        // The licence job runs before the login, so the session finds the licence already marked
        // unusable.
        new MroLicenseJob().execute();
        assertFalse(MroServer.getMroServer().isLicenseUseable());
        MroSession session = login(request("admin", ADMIN_PASSWORD));
        try {
            session.getMroClientPageMgr().signinLicense("ASSET");
            fail("the licence server refuses");
        } catch (MroException e) {
            assertEquals("license#refused", e.getId());
            assertEquals("The licence server refused the licence for ASSET, so it cannot be opened.", e.getMessage());
        } finally {
            // Logout runs in finally, so the session is removed even when an assertion fails.
            MGR.logoutMroSession(session);
        }
    }

    @Test
    public void presidentSetsAPasswordTheUserSignsInWith() throws Exception {
        IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
        IJpo user = users.addJpo();
        // Each field is set with GWConstant.P_NOCHECK_NOACTION_NOVALIDAT, and PASSWORD receives a
        // hash from SecurityService, not plain text.
        user.setValue("USERID", "PRESUSER", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("LOGINID", "presuser", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("PASSWORD", SecurityService.hashPassword("Old#Pass1"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        users.save();
        // President.main takes a user id and a new password; signing in with that password
        // afterwards proves it was stored.
        President.main(new String[] {"PRESUSER", "Pres#Pass26"});
        MGR.logoutMroSession(login(request("presuser", "Pres#Pass26")));
    }

    @Test
    public void presidentRefusesAPasswordThatBreaksTheRulesAndStoresNothing() throws Exception {
        try {
            // A too-short password throws, and the admin login below still works with the old
            // password, so nothing was stored.
            President.main(new String[] {"ADMIN", "short"});
            fail("a short password stored");
        } catch (MroException e) {
            assertEquals("A password needs at least 8 characters.", e.getMessage());
        }
        MGR.logoutMroSession(login(request("admin", ADMIN_PASSWORD)));
    }

    @Test
    public void wrongPasswordIsCountedAndTheLockHolds() throws Exception {
        IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
        IJpo user = users.addJpo();
        user.setValue("USERID", "LOCKME", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("LOGINID", "lockme", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("PASSWORD", SecurityService.hashPassword("Right#Pass1"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        users.save();
        // Each wrong attempt raises FAILEDLOGINS by one: 1, 2, then 3.
        for (int attempt = 1; attempt <= 3; attempt++) {
            assertRefused("lockme", "Wrong#Pass1", "invalid");
            assertEquals(attempt, (int) userValue("lockme", "FAILEDLOGINS"));
        }
        // After the third failure the user is BLOCKED, and even the right password is refused with
        // login#blocked.
        assertEquals("BLOCKED", userValue("lockme", "STATUS"));
        assertRefused("lockme", "Right#Pass1", "blocked");
        // An unknown login gets the same login#invalid key as a wrong password.
        assertRefused("nobody", "Right#Pass1", "invalid");
        // Only the three wrong-password attempts are tracked as FAILED; the blocked attempt adds
        // no FAILED row.
        assertEquals(3, rows("SYS_LOGINSTRACKING", "LOGINID = 'lockme' and ATTEMPTRESULT = 'FAILED'"));
    }

    @Test
    public void passwordRulesRefuseWeakPasswords() throws Exception {
        IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
        users.setUserWhere("USERID = 'ADMIN'");
        IJpo admin = users.getJpo(0);
        // Each candidate breaks one rule and is paired with the key the test expects: under the
        // minimum length, no upper case, no lower case, no digit, no special character, and
        // containing the login id.
        String[][] cases = { { "Ab#1", "minlength" }, { "abcdef#12", "upper" }, { "ABCDEF#12", "lower" },
            { "Abcdefg#h", "num" }, { "Abcdefg12", "char" }, { "My#admin12", "loginid" } };
        for (String[] c : cases) {
            try {
                SecurityService.getSecurityService().validatePassword(c[0], admin);
                fail(c[0] + " is weak");
            } catch (MroException e) {
                assertEquals("password#" + c[1], e.getId());
            }
        }
        assertTrue(SecurityService.getSecurityService().validatePassword("Strong#Pass9", admin));
        // A generated random password must itself pass the rules.
        assertTrue(SecurityService.getSecurityService().validatePassword(
            SecurityService.getSecurityService().geneRandomPassword("EN", null, admin), admin));
    }

    /**
     * Expects connect() to throw login#<key>; the session is closed in finally whether or not
     * connect() throws.
     */
    private static void assertRefused(String login, String password, String key) throws MroException {
        MroSession session = MGR.createMroSession(request(login, password), response());
        try {
            session.connect();
            fail(login + " logged in");
        } catch (MroException e) {
            assertEquals("login#" + key, e.getId());
        } finally {
            MGR.closeMroSession(session);
        }
    }

    private static MroSession login(HttpServletRequest request) throws MroException {
        MroSession session = MGR.createMroSession(request, response());
        // A successful connect() returns false here, while a refusal throws instead, as
        // assertRefused relies on.
        assertFalse(session.connect());
        return session;
    }

    private static Object userValue(String login, String field) throws MroException {
        IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
        users.setUserWhere("LOGINID = '" + login + "'");
        // FAILEDLOGINS is read as an int and boxed so the caller can cast it back; other fields
        // are read as strings.
        return "FAILEDLOGINS".equals(field) ? (Object) users.getJpo(0).getInt(field) : users.getJpo(0).getString(field);
    }

    /** A login request with its own HTTP session that keeps attributes and tells bound values. */
    private static HttpServletRequest request(String username, String password) {
        // Attributes set on the fake session stay in this map until invalidate clears it.
        Map<String, Object> attributes = new HashMap<String, Object>();
        // A one-element array, so the handler can reach its own proxy, which exists only after
        // newProxyInstance returns.
        HttpSession[] session = new HttpSession[1];
        session[0] = (HttpSession) Proxy.newProxyInstance(MroSessionTest.class.getClassLoader(), new Class<?>[] { HttpSession.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "getAttribute":
                    return attributes.get(args[0]);
                case "setAttribute":
                    attributes.put((String) args[0], args[1]);
                    // Calls valueBound as a container would, so an object stored in the session is
                    // told it was bound.
                    if (args[1] instanceof HttpSessionBindingListener) {
                        ((HttpSessionBindingListener) args[1]).valueBound(new HttpSessionBindingEvent(session[0], (String) args[0], args[1]));
                    }
                    return null;
                case "invalidate":
                    attributes.clear();
                    return null;
                case "getId":
                    // Each request's session takes its id from its own proxy's identity hash.
                    return "http-" + System.identityHashCode(proxy);
                default:
                    // Any other method returns null, which a proxy accepts only for object or void
                    // results; a primitive result would throw NullPointerException.
                    return null;
                }
            });
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        return (HttpServletRequest) Proxy.newProxyInstance(MroSessionTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "getSession":
                    return session[0];
                case "getParameter":
                    return params.get(args[0]);
                case "getLocale":
                    return Locale.ENGLISH;
                case "getRemoteAddr":
                case "getRemoteHost":
                    return "127.0.0.1";
                case "getServerName":
                    return "localhost";
                case "getServerPort":
                    // The result is a primitive int, so a value must be returned; null would fail
                    // when unboxed.
                    return 8080;
                default:
                    return null;
                }
            });
    }

    private static HttpServletResponse response() {
        // Every response method returns null, so nothing written to the response is kept.
        return (HttpServletResponse) Proxy.newProxyInstance(MroSessionTest.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class },
            (proxy, method, args) -> null);
    }
}

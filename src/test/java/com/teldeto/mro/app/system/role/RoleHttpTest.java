/*
 * Drives the ROLE application through a browser signed in as admin and checks what each role kind
 * resolves to or refuses. newRole inserts and saves a role. resolve then asks that role which
 * persons it names for a record id and returns the page. resolve has to follow newRole on the same
 * browser, because it reads the SELECTVALUE control id from the page newRole returns. The tests
 * check page messages, and count ROLE rows through the server's JPO sets.
 */
package com.teldeto.mro.app.system.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ROLE application over HTTP: roles of each kind resolved to persons for a record, and the values refused. */
public class RoleHttpTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own browser,
     * and newRole signs it in.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        // The test database is started once for the class, before any test posts an event.
        TestDb.start();
    }

    /** A new role on the ROLE page, opened from the menu, with the values (field, value, ...); the page after the last value and after saving. */
    private String newRole(String name, String... values) throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "ROLE");
        // The INSERT control id is read from the page that changeapp returned, so the test follows
        // whatever id the toolbar draws.
        html = browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        browser.post("event", "setvalue", "targetid", "main_rolename", "value", name);
        // values has to hold field and value pairs; with an odd count, values[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i += 2) {
            html = browser.post("event", "setvalue", "targetid", "main_" + values[i], "value", values[i + 1]);
        }
        // The page after the last value is joined in front of the save response, so a refusal
        // shown on either page is found by contains, as the refused-value test needs.
        return html + browser.post("event", "SAVE", "targetid", Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
    }

    private String resolve(String html, String recordId) throws Exception {
        // An empty record id, as the PERSON role passes, still posts the field before SELECTVALUE
        // is fired.
        browser.post("event", "setvalue", "targetid", "main_recordid", "value", recordId);
        return browser.post("event", "SELECTVALUE", "targetid", Browser.find(html, "data-event=\"SELECTVALUE\" data-ctrl=\"([^\"]+)\""));
    }

    private static long adminId() throws Exception {
        IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
        users.setUserWhere("USERID = 'ADMIN'");
        // getJpo(0) takes the first row the where clause selects, and its id is the record id
        // FIELD and CUSTOM roles on SYS_USER resolve through.
        return users.getJpo(0).getId();
    }

    @Test
    public void rolesOfEachKindNameTheirPersonsForARecord() throws Exception {
        String html = newRole("APPROVER", "type", "PERSON", "value", "ADMIN");
        // A PERSON role names its value itself, so an empty record id still yields ADMIN.
        assertTrue(html, resolve(html, "").contains("Role APPROVER names: ADMIN."));
        html = newRole("OWNER", "type", "FIELD", "objectname", "SYS_USER", "value", "PERSONID");
        // A FIELD role reads PERSONID from the SYS_USER record with the given id; for the ADMIN
        // row that names ADMIN.
        assertTrue(html, resolve(html, String.valueOf(adminId())).contains("Role OWNER names: ADMIN."));
        // A CUSTOM role names a class that works out the persons for the record, here a test class
        // found on the test classpath.
        html = newRole("CUSTOMROLE", "type", "CUSTOM", "objectname", "SYS_USER", "value", "com.teldeto.mro.app.system.role.test.RoleCustomTest");
        assertTrue(html, resolve(html, String.valueOf(adminId())).contains("Role CUSTOMROLE names: ADMIN."));
        IJpoSet roles = MroServer.getMroServer().getSysJpoSet("ROLE");
        roles.setUserWhere("ROLENAME in ('APPROVER', 'OWNER', 'CUSTOMROLE')");
        // The three roles saved above are counted by name, one row each.
        assertEquals(3, roles.count());
    }

    @Test
    public void aValueThatNamesNoPersonFieldOrRoleClassIsRefused() throws Exception {
        assertTrue(newRole("BADPERSON", "type", "PERSON", "value", "NOBODY").contains("NOBODY is not a person."));
        assertTrue(newRole("BADFIELD", "type", "FIELD", "objectname", "SYS_USER", "value", "NOFIELD").contains("Object SYS_USER has no field NOFIELD."));
        // java.lang.String exists as a class, so this checks the refusal of a class that does not
        // resolve roles, not only a missing one.
        assertTrue(newRole("BADCLASS", "type", "CUSTOM", "value", "java.lang.String").contains("java.lang.String is not a class that resolves a role."));
    }

    @Test
    public void aRecordIdThatMatchesNoRecordIsToldSo() throws Exception {
        String html = newRole("NORECORD", "type", "FIELD", "objectname", "SYS_USER", "value", "PERSONID");
        // 999999 is used as an id with no SYS_USER row, so the FIELD role has no record to read.
        assertTrue(html, resolve(html, "999999").contains("There is no record."));
    }
}

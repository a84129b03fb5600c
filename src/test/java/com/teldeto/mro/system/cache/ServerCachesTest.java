/*
 * Exercises the server's message, variable, property, organisation-site, app, library and audit
 * caches one at a time. Each test builds its own cache and calls init(). Where a test writes rows
 * over the plain JDBC statement, it then calls reload() or reads again so that the cache sees
 * them. Inserted rows are never removed, so they remain for later tests in the class.
 */
package com.teldeto.mro.system.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;

import org.dom4j.Element;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerCachesTest {
    private static Connection conn;
    private static Statement stmt;

    @BeforeClass
    public static void loadDb() throws Exception {
        TestDb.start();
        // A direct JDBC connection to the test database lets tests insert rows without going
        // through the caches or the Jpo layer.
        conn = DriverManager.getConnection(System.getProperty("mro.db.url"), "root", "");
        stmt = conn.createStatement();
    }

    @AfterClass
    public static void close() throws Exception {
        conn.close();
    }

    @Test
    public void messageIsFoundByGroupAndKeyAndFormatsItsParameters() throws Exception {
        MroMessageCache messages = new MroMessageCache();
        messages.init();
        MroException e = new MroException("system", "notinteger", new String[] {"PAGESIZE", "ten"});
        // The message is looked up by the exception's id and the ZH language, and the two
        // parameters fill the two slots in its text.
        assertEquals("Variable PAGESIZE holds ten, which is not a whole number.",
                messages.getMroMessage(e.getId(), "ZH").getMessage(e.getParams()));
    }

    @Test
    public void variableFallsBackFromSiteToOrganisationToEverywhere() throws Exception {
        // Three PAGESIZE rows: 20 with no organisation or site, 50 for MRO site 1, and the
        // non-number ten for MRO with no site.
        stmt.executeUpdate("insert into SYS_VAR (VARNAME, VARVALUE, ORGID, SITEID) values"
                + " ('PAGESIZE', '20', null, null), ('PAGESIZE', '50', 'MRO', '1'), ('PAGESIZE', 'ten', 'MRO', null)");
        SysVarCache vars = new SysVarCache();
        vars.init();
        // MRO site 1 has its own row, so 50 wins; the variable name matches in any case.
        assertEquals(50, vars.getIntVarValue("MRO", "1", "pagesize"));
        // With no organisation or site given, only the row with both null applies, giving 20.
        assertEquals(20, vars.getIntVarValue("pagesize"));
        // MRO site 2 has no row of its own, so the MRO row with a null site applies; lower-case
        // mro still matches.
        assertEquals("ten", vars.getVarValue("mro", "2", "PAGESIZE"));
        try {
            // The same fallback reaches ten, which cannot be read as an int, so system#notinteger
            // is thrown.
            vars.getIntVarValue("MRO", "2", "PAGESIZE");
            fail();
        } catch (MroException e) {
            assertEquals("system#notinteger", e.getId());
        }
    }

    @Test
    public void propertyReloadPicksUpAChange() throws Exception {
        SysPropCache props = new SysPropCache();
        props.init();
        assertEquals("ZH", props.getPropValue("MRO.BASELANG"));
        assertEquals("none", props.getPropValue("mro.nosuchprop", "none"));
        stmt.executeUpdate("insert into SYS_PROP (PROPNAME, PROPVALUE) values ('mro.reloadtest', 'old')");
        // Reloading a single name that was not yet cached adds it with the value old.
        props.reload("mro.reloadtest");
        stmt.executeUpdate("update SYS_PROP set PROPVALUE = 'new' where PROPNAME = 'mro.reloadtest'");
        // The update is not seen until the next reload.
        assertEquals("old", props.getPropValue("mro.reloadtest"));
        props.reload(new String[] {"mro.reloadtest"});
        assertEquals("new", props.getPropValue("mro.reloadtest"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void organisationHoldsItsSites() throws Exception {
        stmt.executeUpdate("insert into SITE (SITEID, ORGID, DESCRIPTION) values ('SHOP', 'MRO', 'Workshop')");
        SysOrgSiteCache orgs = new SysOrgSiteCache();
        orgs.init();
        // SITES maps each SITEID to that site's fields; the unchecked cast follows that shape.
        Map<String, Map<String, Object>> sites = (Map<String, Map<String, Object>>) orgs.get("mro").get("SITES");
        // MAIN comes from the test database's existing rows, SHOP from the insert above.
        assertEquals("Main site", sites.get("MAIN").get("DESCRIPTION"));
        assertEquals("Workshop", sites.get("SHOP").get("DESCRIPTION"));
    }

    @Test
    public void appPageIsParsedByAppIdOnceItsRowIsThere() throws Exception {
        SysAppCache apps = new SysAppCache();
        apps.init();
        // An app with no row gives null, not an exception.
        assertNull(apps.loadApp("WOTRACK"));
        stmt.executeUpdate("insert into SYS_APP (APP, DESCRIPTION, PRESENTATION) values"
                + " ('WOTRACK', 'Work orders', '<presentation id=\"wotrack\"><textbox dataattribute=\"WONUM\"/></presentation>')");
        // No reload runs after the insert, so the test expects loadApp to read the new row itself;
        // the id matches in any case.
        Element page = apps.loadApp("wotrack");
        assertEquals("wotrack", page.attributeValue("id"));
        assertEquals("WONUM", page.element("textbox").attributeValue("dataattribute"));
    }

    @Test
    public void libraryAndAuditReloadPickUpNewRows() throws Exception {
        SysLibraryCache libs = new SysLibraryCache();
        SysAuditCache audits = new SysAuditCache();
        libs.init();
        audits.init();
        // Before a MENUS row exists the menu is null.
        assertNull(libs.getMenu());
        stmt.executeUpdate("insert into SYS_LIBRARY (LIBNAME, PRESENTATION) values ('MENUS', '<menus><menu id=\"actions\"/></menus>')");
        // Of the two ASSET rows, only the one naming STATUS appears in FIELDS below; the row with
        // a null FIELDNAME adds no field.
        stmt.executeUpdate("insert into SYS_AUDIT (OBJECTNAME, FIELDNAME) values ('ASSET', null), ('ASSET', 'STATUS')");
        // Both reloads take lower-case names, and the audit entry is then found as Asset.
        libs.reload("menus");
        audits.reload("asset");
        assertEquals("actions", libs.getMenu().element("menu").attributeValue("id"));
        assertEquals(Arrays.asList("STATUS"), audits.get("Asset").get("FIELDS"));
    }
}

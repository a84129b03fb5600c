/*
 * Builds SysObjectCache and SysDomainCache straight from the metadata tables over a JDBC statement
 * and checks what they expose. This covers a table's key, field types and lengths, row stamping,
 * relations and lookup links, the reload of a single object, and synonym domain translation in
 * both directions.
 */
package com.teldeto.mro.system.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.table.MroTable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SysObjectCacheTest {
    private static Connection conn;
    private static Statement stmt;

    @BeforeClass
    public static void loadDb() throws Exception {
        TestDb.start();
        conn = DriverManager.getConnection(System.getProperty("mro.db.url"), "root", "");
        stmt = conn.createStatement();
    }

    @AfterClass
    public static void close() throws Exception {
        conn.close();
    }

    @Test
    public void tableFieldsIdAndRelationsComeFromMetadata() throws Exception {
        // Inserted before init so the cache links SYS_FIELD.DOMAINID to SYS_DOMAIN.DOMAINID when
        // it loads.
        stmt.executeUpdate("insert into SYS_TABLELINKMAP (OBJECTNAME, FIELDNAME, LINKEDTABLE, LINKEDFIELD)"
                + " values ('SYS_FIELD', 'DOMAINID', 'SYS_DOMAIN', 'DOMAINID')");
        SysObjectCache cache = new SysObjectCache();
        cache.init(stmt);
        MroTable table = cache.getObject("sys_table");
        assertEquals("SYS_TABLEID", table.getPrimaryKeyColName());
        // Field names are matched in any case.
        assertEquals("BIGINT", table.getField("sys_tableid").getFieldtype());
        assertEquals(64, table.getField("OBJECTNAME").getLength());
        assertTrue(table.isRowStamping());
        assertEquals("SYS_FIELD", table.getRelation("fields").getChild());
        // The lookup map for SYS_DOMAIN gives the linked field named in the row inserted above.
        assertEquals("DOMAINID", cache.getObject("SYS_FIELD").getField("DOMAINID").getLookupMap("SYS_DOMAIN"));
    }

    @Test
    public void reloadOfOneObjectPicksUpAChangedRow() throws Exception {
        SysObjectCache cache = new SysObjectCache();
        cache.init(stmt);
        // The title is first checked to differ, so the equality check after the reload proves that
        // the change was loaded.
        assertNotEquals("Object name", cache.getObject("SYS_TABLE").getField("OBJECTNAME").getTitle());
        stmt.executeUpdate("update SYS_FIELD set TITLE = 'Object name' where OBJECTNAME = 'SYS_TABLE' and FIELDNAME = 'OBJECTNAME'");
        // Only sys_table is reloaded, by its lower-case name.
        cache.reload("sys_table");
        assertEquals("Object name", cache.getObject("SYS_TABLE").getField("OBJECTNAME").getTitle());
    }

    @Test
    public void synonymDomainTranslatesInnerAndExternalValues() throws Exception {
        stmt.executeUpdate("insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE) values ('WOSTATUS', 'SYNONYM')");
        // Two external values, Approved and Accepted, share the inner value APPR; Waiting maps to
        // WAPPR.
        stmt.executeUpdate("insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, SEQNO) values"
                + " ('WOSTATUS', 'Approved', 'APPR', 1), ('WOSTATUS', 'Accepted', 'APPR', 2), ('WOSTATUS', 'Waiting', 'WAPPR', 3)");
        SysDomainCache domains = new SysDomainCache();
        // Only initSynDomain is called here; init() is not.
        domains.initSynDomain(stmt);
        assertEquals("APPR", domains.getInnerValue("wostatus", "Accepted"));
        // For APPR the test expects Approved, which has the lower SEQNO, not Accepted.
        assertEquals("Approved", domains.getExternalValue("WOSTATUS", "APPR"));
        // Each comma-separated inner value is translated in turn, and the results are joined with
        // commas.
        assertEquals("Approved,Waiting", domains.getExternalValues("WOSTATUS", "APPR,WAPPR"));
    }
}

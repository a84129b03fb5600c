/*
 * Tests migration into the test database from a separate source database. MigrationData copies the
 * rows of the named tables, and MigrationTable creates a target table from a source table's
 * structure. Setup connects to the local server as root and recreates database mro_migr_src. It
 * holds a SYS_PROP with an extra OLDCOLUMN and two rows whose ids 9001 and 9002 are kept on copy.
 * Teardown drops that database again.
 */
package com.teldeto.mro.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MigrationDataTest {
    /**
     * JDBC URL of the source database that setup creates.
     */
    private static final String SRC = "jdbc:mariadb://127.0.0.1:3306/mro_migr_src";

    @BeforeClass
    public static void createSource() throws Exception {
        TestDb.start();
        // Connects to the server without choosing a database, so that databases can be dropped and
        // created.
        try (Connection conn = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", ""); Statement st = conn.createStatement()) {
            st.executeUpdate("drop database if exists mro_migr_src");
            st.executeUpdate("create database mro_migr_src");
            st.executeUpdate("create table mro_migr_src.SYS_PROP (SYS_PROPID bigint primary key, PROPNAME varchar(128), PROPVALUE varchar(2000),"
                    + " DESCRIPTION varchar(256), OLDCOLUMN varchar(10))");
            // The second row leaves PROPVALUE and DESCRIPTION null, to check that nulls arrive as
            // nulls.
            st.executeUpdate("insert into mro_migr_src.SYS_PROP values (9001, 'migr.one', 'one', 'First', 'x'), (9002, 'migr.two', null, null, 'y')");
        }
    }

    @AfterClass
    public static void dropSource() throws Exception {
        try (Connection conn = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", ""); Statement st = conn.createStatement()) {
            st.executeUpdate("drop database if exists mro_migr_src");
        }
    }

    /**
     * Counts the target rows whose names start with migr., which are the two copied rows.
     */
    private static int copiedRows(Statement st) throws Exception {
        try (ResultSet rs = st.executeQuery("select count(*) from SYS_PROP where PROPNAME like 'migr.%'")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void rowsAreCopiedWithTheirIdsAndOnlyOnce() throws Exception {
        // Arguments are the source URL, user, password, then the tables to copy.
        MigrationData.main(new String[] {SRC, "root", "", "SYS_PROP"});
        // The target is the database named by the mro.db.url system property.
        try (Connection conn = DriverManager.getConnection(System.getProperty("mro.db.url"), "root", ""); Statement st = conn.createStatement()) {
            try (ResultSet rs = st.executeQuery("select SYS_PROPID, PROPNAME, PROPVALUE, DESCRIPTION from SYS_PROP where PROPNAME like 'migr.%' order by SYS_PROPID")) {
                assertTrue(rs.next());
                // Ids come across unchanged, 9001 first; the null value of migr.two stays null.
                assertEquals(9001, rs.getLong(1));
                assertEquals("one", rs.getString(3));
                assertEquals("First", rs.getString(4));
                assertTrue(rs.next());
                assertEquals("migr.two", rs.getString(2));
                assertNull(rs.getString(3));
                assertFalse(rs.next());
            }
            // A second copy finds ids 9001 and 9002 taken and throws IllegalStateException. The
            // count stays 2, so nothing was added by the failed run.
            try {
                MigrationData.main(new String[] {SRC, "root", "", "SYS_PROP"});
                fail("the kept ids are taken now");
            } catch (IllegalStateException e) {
                assertEquals(2, copiedRows(st));
            }
        }
    }

    @Test
    public void tableIsCreatedWithTheFieldsOfItsSource() throws Exception {
        // Uses the test database as its own source to create MIGR_PROP with the structure of
        // SYS_PROP.
        new MigrationTable(System.getProperty("mro.db.url"), "root", "").migrateTableStructure(new String[] {"SYS_PROP"}, new String[] {"MIGR_PROP"});
        // Only the structure is created, so the new table has no rows.
        assertEquals(0, TestDb.rows("MIGR_PROP", "PROPNAME is not null"));
        // The server's field metadata knows the new table's PROPVALUE field.
        assertNotNull(MroServer.getMroServer().getFieldInfo("MIGR_PROP", "PROPVALUE"));
    }

    /**
     * One query against zero target tables must be rejected with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void queriesAndTablesMustPair() throws Exception {
        new MigrationData(SRC, "root", "").migrateData(new String[] {"select * from SYS_PROP"}, new String[0]);
    }
}

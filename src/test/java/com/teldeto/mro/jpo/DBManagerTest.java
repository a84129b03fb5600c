/*
 * Exercises the shared DBManager against the test database: pool selection, id and autokey
 * generation, paging, typed where conditions, sequences, and backup and restore of a table with
 * its index and view. The class setup loads the data and initialises DB once, and teardown
 * destroys it after the last test. Every test uses that one instance, so anything a test leaves
 * behind stays for the rest, including a re-initialised pool and the inserted AUTOKEY row.
 * executeQuery with a single column name gives back that column's values as a set of strings. With
 * a list of names it gives rows as maps.
 */
package com.teldeto.mro.jpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.util.MroProperties;
import com.teldeto.mro.util.MroTypeFormat;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DBManagerTest {

    /**
     * Process-wide instance from getDBManager; the lifecycle methods and every test work on this
     * same object.
     */
    private static final DBManager DB = DBManager.getDBManager();

    @BeforeClass
    public static void setUp() throws Exception {
        TestDb.load();
        DB.init(properties());
    }

    @AfterClass
    public static void tearDown() {
        DB.destroy();
    }

    /**
     * Reads mro.properties from the test classpath root into a new object on each call, so a
     * caller may change its copy, as the pool test does, without touching anyone else's.
     */
    private static MroProperties properties() throws Exception {
        MroProperties prop = new MroProperties();
        try (InputStream in = DBManagerTest.class.getResourceAsStream("/mro.properties")) {
            prop.load(in);
        }
        return prop;
    }

    @Test
    public void queriesTheTestDatabaseThroughTheConfiguredPool() throws Exception {
        MroProperties prop = properties();
        // For each pool name the property is replaced and DB re-initialised, so the checks in the
        // loop body run once per pool; DB is left on druid afterwards.
        for (String pool : new String[] { "c3p0", "druid" }) {
            prop.setProperty("mro.db.pool", pool);
            DB.init(prop);
            try (Connection conn = DB.getConnection()) {
                // The connection's class name must contain the pool name, which shows the chosen
                // pool handed it out.
                assertTrue(conn.getClass().getName().contains(pool));
                assertTrue(DB.getDate(conn) != null);
            }
            // mro.properties names database mro; the system property mro.db.url overrides it.
            assertEquals(Collections.singleton(System.getProperty("mro.test.db")), DB.executeQuery("DB", "select database() DB", null));
            // exists is given a table and a where fragment; it must report the AUTOKEY row and
            // report nothing for a name that is absent.
            assertTrue(DB.exists(null, "SYS_TABLE", "OBJECTNAME = 'AUTOKEY'"));
            assertFalse(DB.exists(null, "SYS_TABLE", "OBJECTNAME = 'NOSUCHTABLE'"));
        }
    }

    @Test
    public void nextIdIsAboveTheTableAndNeverRepeats() throws Exception {
        // The single-column form yields strings, so the maximum id is parsed to a long before it
        // is compared.
        long max = Long.parseLong(DB.executeQuery("M", "select max(SYS_TABLEID) M from SYS_TABLE", null).iterator().next());
        try (Connection conn = DB.getConnection()) {
            // The first id must lie above the current maximum, and the next call must give exactly
            // one more: a maximum of 40 allows 41 or above, then first + 1. The second call uses
            // the lower-case table name and still continues the same count.
            long first = DB.getNextId(conn, "SYS_TABLE", "SYS_TABLEID");
            assertTrue(first > max);
            assertEquals(first + 1, DB.getNextId(conn, "sys_table", "SYS_TABLEID"));
        }
    }

    @Test
    public void nextAutokeyAdvancesTheSeedForConcurrentCallers() throws Exception {
        try (Connection conn = DB.getConnection()) {
            // Seeds the TESTKEY autokey with prefix WO- and seed 1000; the row is not removed
            // afterwards.
            DB.executeBatch(conn, new String[] { "insert into AUTOKEY (AUTOKEYNAME, PREFIX, SEED) values ('TESTKEY', 'WO-', 1000)" });
        }
        // An anonymous field that only supplies the autokey name is what getNextAutokey is given
        // here.
        MroField field = new MroField() {
            @Override
            public String getAutokeyname() {
                return "TESTKEY";
            }
        };
        // Twenty calls run on four threads at once, each passing a null connection, so overlapping
        // callers compete for the same seed.
        ExecutorService executor = Executors.newFixedThreadPool(4);
        List<Future<String>> futures = new ArrayList<Future<String>>();
        for (int i = 0; i < 20; i++) {
            futures.add(executor.submit(() -> DB.getNextAutokey(null, field)));
        }
        Set<String> keys = new HashSet<String>();
        for (Future<String> future : futures) {
            keys.add(future.get());
        }
        executor.shutdown();
        // Twenty distinct keys rule out any repeat, and the two ends pin the range WO-1000 to
        // WO-1019. The stored seed must then be 1000 + 20 = 1020.
        assertEquals(20, keys.size());
        assertTrue(keys.contains("WO-1000") && keys.contains("WO-1019"));
        assertEquals(Collections.singleton("1020"), DB.executeQuery("SEED", "select SEED from AUTOKEY where AUTOKEYNAME = 'TESTKEY'", null));
    }

    @Test
    public void pageQueryGivesTheRowsOfThatPage() throws Exception {
        String sql = "select OBJECTNAME from SYS_TABLE order by OBJECTNAME";
        List<String> names = Collections.singletonList("OBJECTNAME");
        List<Map<String, Object>> all = DB.executeQuery(names, sql, null);
        // The page SQL with arguments 2 and 5 must return the same rows as subList(2, 5) of the
        // full ordered list, meaning the third, fourth and fifth names.
        assertEquals(all.subList(2, 5), DB.executeQuery(names, DB.getDialect().getPageQuerySql(sql, 2, 5), null));
    }

    /**
     * Runs "select 1 X from dual where <expression> <condition>", with the condition built by
     * getFieldWhere from the type and the user's text. It is true when a row comes back.
     */
    private static boolean matches(String expression, int type, String value) throws Exception {
        return !DB.executeQuery("X", "select 1 X from dual where " + expression + " " + DB.getFieldWhere(type, value, null), null).isEmpty();
    }

    @Test
    public void fieldWhereFiltersByType() throws Exception {
        // ALN text matches as a substring even though its case differs, but a leading = asks for
        // an exact value; UPPER compares exactly without regard to case.
        assertTrue(matches("'WO-1001'", MroTypeFormat.ALN, "o-10"));
        assertFalse(matches("'WO-1001'", MroTypeFormat.ALN, "=O-10"));
        assertTrue(matches("'WO-1001'", MroTypeFormat.UPPER, "=wo-1001"));
        // Quotes in the user's text stay inside the literal: it's matches 'it''s', and neither the
        // quote nor the backslash trick turns the rest of the text into SQL.
        assertTrue(matches("'it''s'", MroTypeFormat.ALN, "it's"));
        assertFalse(matches("'a'", MroTypeFormat.ALN, "x' or 'a' = 'a"));
        assertFalse(matches("'a'", MroTypeFormat.ALN, "\\' or 1 = 1 -- "));
        // Integer text takes an operator prefix: 64 > 40 holds, 40 > 40 does not, and "1 or 1 = 1"
        // does not widen the condition.
        assertTrue(matches("64", MroTypeFormat.INTEGER, ">40"));
        assertFalse(matches("40", MroTypeFormat.INTEGER, ">40"));
        assertFalse(matches("2", MroTypeFormat.INTEGER, "1 or 1 = 1"));
        // A day value covers the whole day, so 23:30 on 2024-03-05 matches and midnight on the 6th
        // does not. A month value covers the month, so 2024-02 takes the 29th, and a time value
        // without seconds takes 10:20:30.
        assertTrue(matches("timestamp '2024-03-05 23:30:00'", MroTypeFormat.DATETIME, "2024-03-05"));
        assertFalse(matches("timestamp '2024-03-06 00:00:00'", MroTypeFormat.DATETIME, "2024-03-05"));
        assertTrue(matches("date '2024-02-29'", MroTypeFormat.DATE, "2024-02"));
        assertFalse(matches("date '2024-03-05'", MroTypeFormat.DATE, "<=2024-03-04"));
        assertTrue(matches("time '10:20:30'", MroTypeFormat.TIME, "10:20"));
        // Text that is not a date yields no match rather than an exception.
        assertFalse(matches("date '2024-03-05'", MroTypeFormat.DATE, "not a date"));
    }

    @Test
    public void sequenceIsCreatedAndDropped() throws Exception {
        // Counts objects named TESTSEQ in the current schema, where the sequence is listed once it
        // exists.
        String count = "select count(*) N from information_schema.TABLES where TABLE_SCHEMA = database() and TABLE_NAME = 'TESTSEQ'";
        try (Connection conn = DB.getConnection()) {
            DB.createSequence(conn, "TESTSEQ");
            // The first value of a newly created sequence is 1.
            assertEquals(Collections.singleton("1"), DB.executeQuery("N", "select nextval(TESTSEQ) N", null));
            DB.dropSequence(conn, "TESTSEQ");
            assertEquals(Collections.singleton("0"), DB.executeQuery("N", count, null));
        }
    }

    @Test
    public void tableIndexAndViewAreBackedUpAndRolledBack() throws Exception {
        try (Connection conn = DB.getConnection()) {
            // A table with an auto-increment id, a unique index on NAME, two rows and a view over
            // it.
            DB.executeBatch(conn, new String[] { "create table TESTBK (TESTBKID bigint auto_increment primary key, NAME varchar(20))",
                "create unique index TESTBK_NAME on TESTBK (NAME)", "insert into TESTBK (NAME) values ('a'), ('b')",
                "create view TESTBKV as select NAME from TESTBK" });
            // The index and view DDL is captured before anything is dropped, because afterwards
            // there is nothing left to read it from. The lower-case table name checks that the
            // lookup ignores case.
            List<String> indexSqls = DB.getBackupIndexSql(conn, "testbk");
            String viewSql = DB.getBackupViewSql(conn, "TESTBKV");
            assertFalse(DB.isExistsBackupTable(conn, "TESTBK"));
            DB.backupTable(conn, "TESTBK");
            assertTrue(DB.isExistsBackupTable(conn, "TESTBK"));

            // The view goes first since it depends on the table. Restoring runs the other way
            // round: the table, then its indexes, then the view that selects from it.
            DB.dropTableOrView(conn, "TESTBKV", true);
            DB.dropTableOrView(conn, "TESTBK", false);
            DB.rollBackTable(conn, "TESTBK");
            DB.rollBackIndex(conn, indexSqls);
            DB.rollBackView(conn, viewSql);

            // Restoring the table also removes its backup copy.
            assertFalse(DB.isExistsBackupTable(conn, "TESTBK"));
            assertEquals(new HashSet<String>(Arrays.asList("a", "b")), DB.executeQuery("NAME", "select NAME from TESTBKV", null));
            Map<String, Object> index = DB.getTableIndexes(conn, "TESTBK").get(0);
            // Each index map gives its name, uniqueness as the string 1, and its column list.
            assertEquals(Arrays.asList("TESTBK_NAME", "1", "NAME"), Arrays.asList(index.get("NAME"), index.get("ISUNIQUE"), index.get("COLUMNS")));
            // The first field read back from the database is the bigint id column.
            assertEquals("BIGINT", DB.getMroFieldsFromDb(conn, "TESTBK").get(0).get("FIELDTYPE"));
        }
    }
}

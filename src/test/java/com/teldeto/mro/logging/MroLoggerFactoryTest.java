/*
 * Checks that logger levels come from the SYS_LOGGER and SYS_CHILDLOGGER rows, and that a log line
 * lands in mro.log together with its MDC correlation id. It also checks that reload applies
 * changes made to those rows. The log directory is a fresh temporary folder, given through the
 * mro.log.dir system property before the factory is initialised and cleared after the class. Rows
 * are changed directly over JDBC and restored in finally, followed by one more reload, so the
 * default levels are back in force afterwards.
 */
package com.teldeto.mro.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.util.ZipFileUtil;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.log4j.Level;
import org.apache.log4j.MDC;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MroLoggerFactoryTest {
    private static File logDir;

    @BeforeClass
    public static void loadDb() throws Exception {
        TestDb.start();
        logDir = Files.createTempDirectory("mrolog").toFile();
        System.setProperty("mro.log.dir", logDir.getPath());
    }

    @AfterClass
    public static void close() {
        System.clearProperty("mro.log.dir");
    }

    @Test
    public void levelsFromTheTablesAreInForceAndReloadPicksUpChanges() throws Exception {
        MroLoggerFactory.getFactory().init();
        assertEquals(Level.INFO, FixedLoggers.MROLOGGER.getLevel());
        assertEquals(Level.WARN, FixedLoggers.SQLLOGGER.getLevel());

        // The correlation id is put in the MDC only around the one call and removed straight
        // after, so later lines on this thread carry none. The file line shows it in brackets
        // before the logger name.
        MDC.put("correlationId", "c-42");
        FixedLoggers.MROLOGGER.info("hello");
        MDC.remove("correlationId");
        assertTrue(ZipFileUtil.getContent(new File(logDir, "mro.log").getPath()).contains("[c-42] mro - hello"));

        try {
            // A child row at DEBUG takes effect on mro.sql only after reload.
            sql("update SYS_CHILDLOGGER set LOGLEVEL = 'DEBUG' where LOGGER = 'mro.sql'");
            MroLoggerFactory.getFactory().reload();
            assertTrue(FixedLoggers.SQLLOGGER.isDebug());

            // Once the parent mro row is inactive, neither its ERROR level nor its child's DEBUG
            // level applies, and mro.sql falls back to the root level INFO.
            sql("update SYS_LOGGER set ACTIVE = 0, LOGLEVEL = 'ERROR' where LOGGER = 'mro'");
            MroLoggerFactory.getFactory().reload();
            assertEquals("an inactive logger and its children leave the root's level", Level.INFO, FixedLoggers.SQLLOGGER.getLevel());
        } finally {
            sql("update SYS_CHILDLOGGER set LOGLEVEL = 'WARN' where LOGGER = 'mro.sql'");
            sql("update SYS_LOGGER set ACTIVE = 1, LOGLEVEL = 'INFO' where LOGGER = 'mro'");
            MroLoggerFactory.getFactory().reload();
        }
    }

    /**
     * Runs one update on its own pooled connection; the connection and statement are closed when
     * it returns.
     */
    private static void sql(String sql) throws Exception {
        try (Connection conn = DBManager.getDBManager().getConnection(); Statement stmt = conn.createStatement()) {
            stmt.executeUpdate(sql);
        }
    }
}

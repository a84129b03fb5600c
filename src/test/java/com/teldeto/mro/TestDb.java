package com.teldeto.mro;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

/**
 * Loads the shipped schema and seed data into the test database (mro.test.db, mro_test unless the
 * build is given another, which the build points mro.db.url at) once per test run.
 */
public class TestDb {

    /**
     * Static, so the database loads once per JVM, across test classes.
     */
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (!loaded) {
            // The script path is relative, so tests must run from the project root. The script's
            // output goes to the test console.
            Process p = new ProcessBuilder("bash", "src/main/resources/sql/load.sh", System.getProperty("mro.test.db", "mro_test")).inheritIO().start();
            // On a nonzero exit loaded stays false, so the next call tries the load again.
            if (p.waitFor() != 0) {
                throw new IllegalStateException("loading the test database failed");
            }
            loaded = true;
        }
    }

    /** Loads the database once and (re)starts the server on it, whatever an earlier test closed. */
    public static synchronized MroServer start() throws Exception {
        load();
        // init runs on every start, even when the server is already up.
        MroServer.getMroServer().init();
        return MroServer.getMroServer();
    }

    /** The number of rows of the object that meet the where clause, read through the system user. */
    public static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        // where is used as SQL just as given.
        set.setUserWhere(where);
        return set.count();
    }
}

package com.teldeto.mro;

/**
 * Loads the shipped schema and seed data into the test database (mro_test, which the build points
 * mro.db.url at) once per test run.
 */
public class TestDb {

    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (!loaded) {
            Process p = new ProcessBuilder("bash", "src/main/resources/sql/load.sh", "mro_test").inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("loading mro_test failed");
            }
            loaded = true;
        }
    }
}

package com.teldeto.mro.app.system;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;

/** A browser on the system applications, and the steps their tests repeat. */
public abstract class SystemAppTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a browser of its own.
     */
    protected final Browser browser = new Browser();

    @BeforeClass
    public static void startServer() throws Exception {
        // JUnit runs this before a subclass's @BeforeClass, so a subclass's setup can already use
        // the database.
        TestDb.start();
    }

    /** Signs in as the administrator and opens the application, as handleChangeAppEvent does behind the licence check. */
    protected String open(String app) throws Exception {
        return browser.open(browser.login("admin"), app);
    }

    /** Posts the event to the control, with the value when one is given. */
    protected String event(String event, String target, String... value) throws Exception {
        // Only the first value is posted; with none, the value goes as null.
        return browser.post("event", event, "targetid", target, "value", value.length == 0 ? null : value[0]);
    }

    /** Types the values into the controls (id, value, ...); gives the last page. */
    protected String set(String... idValues) throws Exception {
        String html = "";
        // The arguments come as id-value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last id. With no pairs the result is "".
        for (int i = 0; i < idValues.length; i += 2) {
            html = event("setvalue", idValues[i], idValues[i + 1]);
        }
        return html;
    }

    /** Runs the statements; a select gives its first column's first value as a number. */
    protected static int sql(String... statements) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                // Only a lowercase "select" is read as a query. It ends the run, so later
                // statements never execute. A query with no row gives 0.
                if (s.startsWith("select")) {
                    ResultSet rs = st.executeQuery(s);
                    return rs.next() ? rs.getInt(1) : 0;
                }
                st.execute(s);
            }
        }
        return 0;
    }
}

package com.teldeto.mro.app.custom;

import com.teldeto.mro.Browser;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.Statement;

/** What the HTTP tests of these applications share: a browser with its posts, clicks and typing, and SQL for their data. */
abstract class AppHttpTest {
    protected final Browser browser = new Browser();

    /**
     * Runs the statements in order on one connection, which is closed even on failure. A failing
     * statement stops the rest.
     */
    static void sql(String... statements) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                st.executeUpdate(s);
            }
        }
    }

    String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Clicks the button or link of that event on the page. */
    String click(String html, String event) throws Exception {
        return post("event", event, "targetid", Browser.find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\""));
    }

    /** Types each value into its control (id, value, id, value, ...); gives the last page. */
    String set(String... idValue) throws Exception {
        String html = "";
        // Expects pairs. An odd count throws ArrayIndexOutOfBoundsException, and no pairs give "".
        for (int i = 0; i < idValue.length; i += 2) {
            html = post("event", "setvalue", "targetid", idValue[i], "value", idValue[i + 1]);
        }
        return html;
    }
}

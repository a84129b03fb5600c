package com.teldeto.mro.app.system.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.action.test.ActionCustom;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Actions application driven by the browser's events, behind the licence check. */
public class ActionHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into APPSERV (APPSERVNUM, DESCRIPTION, STATUS) values ('T17SR', 'before', 'NEW')");
        }
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private static IJpo request() throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet("APPSERV");
        set.setUserWhere("APPSERVNUM = 'T17SR'");
        return set.getJpo(0);
    }

    /** A new action of those fields (name, value, ...), saved. */
    private String action(String... kv) throws Exception {
        post("event", "INSERT", "targetid", "");
        String html = "";
        for (int i = 0; i < kv.length; i += 2) {
            html = post("event", "setvalue", "targetid", "main_" + kv[i], "value", kv[i + 1]);
        }
        post("event", "SAVE", "targetid", "");
        return html;
    }

    private String run() throws Exception {
        post("event", "setvalue", "targetid", "main_recordid", "value", String.valueOf(request().getId()));
        return post("event", "RUNACTION", "targetid", "");
    }

    @Test
    public void actionsSetAValueChangeTheStatusAndRunACustomClassOnARecordThatMeetsTheirCondition() throws Exception {
        browser.open(browser.login("admin"), "ACTION");
        action("actionnum", "T17SET", "objectname", "APPSERV", "type", "SETVALUE", "parameter", "DESCRIPTION",
            "value", "set by an action", "condition", "STATUS = 'NEW'");
        String html = run();
        assertTrue(html, html.contains("The action T17SET ran on the record"));
        assertEquals("set by an action", request().getString("DESCRIPTION"));

        action("actionnum", "T17STATUS", "objectname", "APPSERV", "type", "CHANGESTATUS", "value", "inprg", "description", "started");
        run();
        assertEquals("INPRG", request().getString("STATUS"));
        assertEquals(1, request().getJpoSet("HISTORYSTATUS").count());

        post("event", "setvalue", "targetid", "results_actionnum", "value", "T17SET");
        post("event", "selectrow", "targetid", "results", "value", "0");
        html = run();
        assertTrue(html, html.contains("The record does not meet the condition of the action T17SET."));

        html = action("actionnum", "T17CUSTOM", "objectname", "APPSERV", "type", "CUSTOM", "classname", "java.lang.String");
        assertTrue(html, html.contains("java.lang.String is no class of custom actions."));
        post("event", "setvalue", "targetid", "main_classname", "value", ActionCustom.class.getName());
        post("event", "SAVE", "targetid", "");
        assertTrue(run().contains("The action T17CUSTOM ran on the record"));
    }

    @Test
    public void anActionNeedsATableAFieldOfItARecordWithAStatusAndACondition() throws Exception {
        browser.open(browser.login("admin"), "ACTION");
        post("event", "INSERT", "targetid", "");
        assertTrue(post("event", "setvalue", "targetid", "main_objectname", "value", "NOSUCH").contains("There is no object NOSUCH."));
        post("event", "setvalue", "targetid", "main_objectname", "value", "SYS_DOMAIN");
        assertTrue(post("event", "setvalue", "targetid", "main_type", "value", "CHANGESTATUS").contains("The records of SYS_DOMAIN have no status"));
        assertTrue(post("event", "setvalue", "targetid", "main_parameter", "value", "SYS_DOMAINID").contains("No action sets the id field"));
        assertTrue(post("event", "setvalue", "targetid", "main_parameter", "value", "NOSUCH").contains("mro-message"));
        assertTrue(post("event", "setvalue", "targetid", "main_condition", "value", "NOSUCH = 1").contains("does not run on the object"));
        post("event", "CLEAR", "targetid", "");
    }
}

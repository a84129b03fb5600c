package com.teldeto.mro.app.system.securgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.user.UserHttpTest;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** The SECURGROUP application driven over HTTP: a group, its grants, users and restrictions, felt by its users. */
public class SecurGroupHttpTest {
    private final Browser admin = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    private String post(String... kv) throws Exception {
        return admin.post(kv);
    }

    /** The row index of the list row whose first cell is that text. */
    private static String row(String html, String table, String first) {
        Matcher m = Pattern.compile("data-ctrl=\"" + table + "\" data-value=\"(\\d+)\"[^>]*><td>" + first + "</td>").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** Creates the group on the SECURGROUP page, grants it only DOMAIN's read option and adds the user to it. */
    private void createGroupWithReadOnDomain(String group, String user) throws Exception {
        String html = admin.open(admin.login("admin"), "SECURGROUP");
        html = post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        post("event", "setvalue", "targetid", "main_groupname", "value", group);
        post("event", "setvalue", "targetid", "main_description", "value", "Readers of domains");
        html = post("event", "selectusers", "targetid", "main_users_select");
        html = post("event", "setvalue", "targetid", "selectusers_userid", "value", user);
        post("event", "okUsers", "targetid", "selectusers_add", "value", row(html, "selectusers_users", user));
        post("event", "dialogok", "targetid", "selectusers");
        String save = Browser.find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\"");
        post("event", "SAVE", "targetid", save);
        post("event", "changetab", "targetid", "group_tabs", "value", "group_apps");
        html = post("event", "setvalue", "targetid", "apps_app", "value", "DOMAIN");
        post("event", "appgrantread", "targetid", "apps_read", "value", row(html, "apps", "DOMAIN"));
        post("event", "SAVE", "targetid", save);
        assertEquals(1, rows("SYS_APPAUTH", "GROUPNAME = '" + group + "'"));
        assertEquals(1, rows("SYS_APPAUTH", "GROUPNAME = '" + group + "' and APP = 'DOMAIN' and OPTIONNAME = 'READ'"));
        assertEquals(1, rows("SYS_GROUPUSER", "GROUPNAME = '" + group + "' and USERID = '" + user + "'"));
    }

    @Test
    public void aGroupGrantedOnlyReadLetsItsUserOpenTheListButRefusesSave() throws Exception {
        UserHttpTest.createUser(new Browser(), "READER", "Books#2026x");
        createGroupWithReadOnDomain("READERS", "READER");

        Browser reader = new Browser();
        assertEquals(null, UserHttpTest.signIn(reader, "reader", "Books#2026x"));
        String html = reader.open(reader.session(), "DOMAIN");
        assertTrue(html, html.contains(">LANGCODE<"));
        assertFalse(html.contains(">Save</button>"));
        reader.post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        reader.post("event", "selectrow", "targetid", "results", "value", "0");
        reader.post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        reader.post("event", "setvalue", "targetid", "main_description", "value", "Changed by a reader");
        html = reader.post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("You may not save in DOMAIN."));
        assertEquals(0, rows("SYS_DOMAIN", "DESCRIPTION = 'Changed by a reader'"));
    }
}

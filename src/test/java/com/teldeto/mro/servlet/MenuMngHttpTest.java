/*
 * Drives the menu management application through Browser, the way a page posts events: each post
 * sends event, targetid and value pairs and returns the new HTML. Tree node ids are read from that
 * HTML and fed into later posts. The order matters, because a rightclicknode first selects the
 * node that the following addnode, editnode or deleteNode acts on. Results are checked in the
 * database with TestDb.rows and in the menu of a fresh Browser sign-in. Rows the tests need are
 * inserted with plain JDBC, and the application cache is reloaded so the server knows them.
 */
package com.teldeto.mro.servlet;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The menu management MENUMNG driven by requests posted to MroRequestServlet as the browser posts them. */
public class MenuMngHttpTest {
    /**
     * JUnit makes a new instance for each test, so each test signs in with its own browser.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** The node of that key: its control id. */
    private static String node(String html, String key) {
        // Captures the id attribute of the li whose data-node is the key, which is the control id
        // that tree events take as targetid.
        return Browser.find(html, "<li id=\"([^\"]+)\" data-node=\"" + key + "\"");
    }

    @Test
    public void aModuleAndAnApplicationAddedEditedAndMovedInTheTreeShowInThePortalMenuAtTheNextSignIn() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The MAXADMIN READ grant lets the signed-in admin see MENUHTTP in the portal menu.
            st.executeUpdate("insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME) values ('MENUHTTP', 'Menu test', 'SYS_PROP')");
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('MAXADMIN', 'MENUHTTP', 'READ')");
        }
        // The rows were written past the server, so the cache reload is what lets the server see
        // MENUHTTP.
        MroServer.getMroServer().reloadMroCache("SysAppCache", new String[] { "MENUHTTP" });
        browser.login("admin");
        String html = post("event", "changeapp", "value", "MENUMNG");
        // Opens the addnode dialog in module mode; the setvalue posts fill its fields and dialogok
        // saves them.
        post("event", "addnode", "targetid", "menumng_addmodule", "value", "MODULE");
        post("event", "setvalue", "targetid", "addnode_keyvalue", "value", "TOOLS");
        post("event", "setvalue", "targetid", "addnode_description", "value", "Tools");
        post("event", "setvalue", "targetid", "addnode_image", "value", "tools.png");
        html = post("event", "dialogok", "targetid", "addnode");
        assertEquals(1, rows("SYS_MODULE", "MODULE = 'TOOLS' and DESCRIPTION = 'Tools' and IMAGE = 'tools.png'"));
        // Selecting TOOLS first is what fills in TOOLS as the module of the new application, as
        // the next assertion shows.
        post("event", "rightclicknode", "targetid", node(html, "TOOLS"));
        html = post("event", "addnode", "targetid", "menutree_addapp", "value", "APP");
        assertTrue(html, html.contains("id=\"addnode_module_v\" data-ctrl=\"addnode_module\" value=\"TOOLS\""));
        post("event", "setvalue", "targetid", "addnode_keyvalue", "value", "MENUHTTP");
        html = post("event", "dialogok", "targetid", "addnode");
        // The application takes its module and the module's image, tools.png.
        assertEquals(1, rows("SYS_APP", "APP = 'MENUHTTP' and MODULE = 'TOOLS' and IMAGE = 'tools.png'"));
        // A separate Browser signs in again, because the portal menu is built at sign-in.
        assertTrue(new Browser().login("admin").getProfile().getAuthNavMenus().get("TOOLS").containsKey("MENUHTTP"));

        // Expanding TOOLS puts the MENUHTTP node into the HTML so its id can be found.
        html = post("event", "expandnode", "targetid", node(html, "TOOLS"));
        post("event", "rightclicknode", "targetid", node(html, "MENUHTTP"));
        post("event", "editnode", "targetid", "menutree_edit");
        post("event", "setvalue", "targetid", "editnode_description", "value", "Menu tested");
        html = post("event", "dialogok", "targetid", "editnode");
        assertTrue(html, html.contains(">Menu tested MENUHTTP</a>"));
        // The value has the form node;target;position. "inner" moves MENUHTTP into the SYSTEM
        // module.
        html = post("event", "movenode", "targetid", "menutree", "value", "MENUHTTP;SYSTEM;inner");
        html = post("event", "movenode", "targetid", "menutree", "value", "TOOLS;ASSETS;inner");
        assertEquals(1, rows("SYS_APP", "APP = 'MENUHTTP' and MODULE = 'SYSTEM' and DESCRIPTION = 'Menu tested'"));
        // For a module, "inner" onto ASSETS places TOOLS before ASSETS, giving it the smaller
        // POSITION.
        assertEquals(1, rows("SYS_MODULE", "MODULE = 'TOOLS' and POSITION < (select POSITION from SYS_MODULE where MODULE = 'ASSETS')"));
        assertEquals("Menu tested", new Browser().login("admin").getProfile().getAuthNavMenus().get("SYSTEM").get("MENUHTTP").get("DESCRIPTION"));

        html = post("event", "rightclicknode", "targetid", node(html, "TOOLS"));
        // TOOLS is empty by now, since MENUHTTP moved to SYSTEM.
        html = post("event", "deleteNode", "targetid", "menutree_delete");
        html = post("event", "expandnode", "targetid", node(html, "SYSTEM"));
        post("event", "rightclicknode", "targetid", node(html, "MENUHTTP"));
        post("event", "deleteNode", "targetid", "menutree_delete");
        // The sum is 0 only if TOOLS is gone and MENUHTTP no longer has any module.
        assertEquals(0, rows("SYS_MODULE", "MODULE = 'TOOLS'") + rows("SYS_APP", "APP = 'MENUHTTP' and MODULE is not null"));
        assertFalse(new Browser().login("admin").getProfile().getAuthNavMenus().get("SYSTEM").containsKey("MENUHTTP"));
    }

    @Test
    public void entriesTheMenuRefusesAndAModuleDeletedTakesItsApplicationsOutOfTheMenu() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // OLDHTTP is inserted without an IMAGE, while its module has old.png.
            st.executeUpdate("insert into SYS_MODULE (MODULE, DESCRIPTION, POSITION, IMAGE) values ('OLDMODULE', 'Old', 95, 'old.png')");
            st.executeUpdate("insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values ('OLDHTTP', 'Old test', 'SYS_PROP', 'OLDMODULE')");
        }
        MroServer.getMroServer().reloadMroCache("SysAppCache", new String[] { "OLDHTTP" });
        browser.login("admin");
        String html = post("event", "changeapp", "value", "MENUMNG");
        // Adding an application with no node selected is refused.
        assertTrue(post("event", "addnode", "targetid", "menutree_addapp", "value", "APP").contains("Choose the module of the application first."));
        post("event", "addnode", "targetid", "menumng_addmodule", "value", "MODULE");
        assertTrue(post("event", "setvalue", "targetid", "addnode_keyvalue", "value", "SYSTEM").contains("SYSTEM is no name of a new module"));
        // The new name is shown in upper case in the refusal.
        assertTrue(post("event", "setvalue", "targetid", "addnode_keyvalue", "value", "new module").contains("NEW MODULE is no name of a new module"));
        // Both names were refused, so the key is still empty when OK is pressed.
        assertTrue(post("event", "dialogok", "targetid", "addnode").contains("Module or application is required."));
        post("event", "dialogcancel", "targetid", "addnode");

        html = post("event", "expandnode", "targetid", node(html, "OLDMODULE"));
        post("event", "rightclicknode", "targetid", node(html, "OLDHTTP"));
        html = post("event", "editnode", "targetid", "menutree_edit");
        // The edit dialog shows the module's image old.png for an application that has none of its
        // own.
        assertTrue(html, html.contains("data-ctrl=\"editnode_image\" value=\"old.png\""));
        post("event", "dialogcancel", "targetid", "editnode");
        post("event", "addnode", "targetid", "menutree_addapp", "value", "APP");
        assertTrue(post("event", "setvalue", "targetid", "addnode_keyvalue", "value", "NOSUCHAPP").contains("The application NOSUCHAPP cannot be opened."));
        post("event", "dialogcancel", "targetid", "addnode");

        // Uses the HTML from the editnode post, which still lists OLDMODULE.
        post("event", "rightclicknode", "targetid", node(html, "OLDMODULE"));
        post("event", "deleteNode", "targetid", "menutree_delete");
        assertEquals(0, rows("SYS_MODULE", "MODULE = 'OLDMODULE'"));
        // Deleting the module keeps its application and only clears the application's MODULE.
        assertEquals(1, rows("SYS_APP", "APP = 'OLDHTTP' and MODULE is null"));
    }
}

/*
 * Exercises a tree control over a table whose rows name their parent's TREETESTID as text in
 * PARENT, where a null PARENT marks a root. The one-time setup creates the table and its metadata,
 * registers an application whose page holds a single tree, and logs in one session that every test
 * shares. Before each test the five rows are rewritten and a fresh page is opened and made the
 * session's current page. Tests then post the events a browser would send through post, and check
 * the result in the rendered HTML or, through parentOf, in the database.
 */
package com.teldeto.mro.page.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** A tree page over a hierarchical table (A > B > D, A > C, E), driven by the events the browser posts. */
public class TreeTest {

    /**
     * One tree over TREETEST, ordered by NUM. Each node's label is its NUM, then a space, then its
     * DESCRIPTION, which is why assertions look for text such as "A Plant". Drops are allowed, and
     * the node menu has one item that posts reloadnode.
     */
    private static final String XML = "<presentation id=\"treetest\"><tree id=\"tree\" label=\"Nodes\" mboname=\"TREETEST\" orderby=\"NUM\" allowdrop=\"true\">"
        + "<treenode><treeattribute dataattribute=\"NUM\"/><treeattribute dataattribute=\"DESCRIPTION\"/></treenode>"
        + "<menu label=\"Node\"><menuitem event=\"reloadnode\" label=\"Reload\"/></menu></tree></presentation>";

    /**
     * The session is static and logged in once, so every test posts through the same page manager;
     * openPage makes each new page its current page.
     */
    private static MroSession session;
    private ClientPage page;
    private Tree tree;

    @BeforeClass
    public static void createTable() throws Exception {
        TestDb.start();
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // PARENT is a varchar holding the parent's TREETESTID, such as '1' for the rows under
            // A, rather than a foreign key.
            st.execute("create table TREETEST (TREETESTID bigint auto_increment primary key, NUM varchar(30), DESCRIPTION varchar(100),"
                + " PARENT varchar(30), ROWSTAMP varchar(40))");
            // The script is split on a semicolon followed by whitespace that ends in a newline, so
            // each statement runs on its own. The path is relative, so the tests must run from the
            // project root.
            for (String sql : new String(Files.readAllBytes(Paths.get("src/main/resources/sql/50_metadata.sql")), "UTF-8").split(";\\s*\n")) {
                st.execute(sql);
            }
            // This only takes effect if the metadata script has inserted a SYS_TABLE row for
            // TREETEST; otherwise the update changes no rows.
            st.execute("update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.jpo.HierarchicalJpoSet' where OBJECTNAME = 'TREETEST'");
            // Single quotes are doubled so the XML stays inside the SQL string literal.
            st.execute("insert into SYS_APP (APP, MAINTBNAME, PRESENTATION) values ('TREETEST', 'TREETEST', '" + XML.replace("'", "''") + "')");
        }
        TestDb.start();
        session = AdminSession.login();
    }

    @Before
    public void openPage() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The delete also removes row F, which the right-click test inserts. The explicit ids
            // 1 to 5 are what the getNodeByUniqueId lookups rely on: A(1) and E(5) are roots, B(2)
            // and C(3) sit under A, and D(4) sits under B.
            st.execute("delete from TREETEST");
            st.execute("insert into TREETEST (TREETESTID, NUM, DESCRIPTION, PARENT) values (1, 'A', 'Plant', null), (2, 'B', 'Line', '1'),"
                + " (3, 'C', 'Store', '1'), (4, 'D', 'Pump', '2'), (5, 'E', 'Office', null)");
        }
        page = ClientPageFactory.getClientPageFactory().createNewPage("TREETEST");
        // The session has to be in the page before initPage runs, and initPage must return true
        // for the page to be used.
        page.put("mroSession", session);
        assertTrue(page.initPage("TREETEST", null, null));
        session.setCurrentPage(page);
        tree = (Tree) page.getControlByXmlId("tree");
        // Renders the page once, as the browser's first load would, before any test posts an
        // event.
        page.getRootCtrl().parse();
    }

    @Test
    public void expandAndCollapseShowAndHideTheChildren() {
        String html = page.getRootCtrl().parse();
        assertTrue(html, html.contains(">A Plant</a>") && html.contains(">E Office</a>"));
        // At first only the roots show: B is hidden because A starts collapsed.
        assertFalse(html.contains("B Line"));
        String a = tree.getNodeByUniqueId("1").getId();
        // A collapsed node that has children renders a "+" link that posts expandnode with the
        // node's control id.
        assertTrue(html.contains("data-event=\"expandnode\" data-ctrl=\"" + a + "\">+</a>"));

        post("expandnode", a, null);
        html = page.getRootCtrl().parse();
        assertTrue(html, html.contains(">B Line</a>") && html.contains(">C Store</a>"));
        assertTrue(html.contains("data-event=\"collapsenode\" data-ctrl=\"" + a + "\">-</a>"));
        // Expanding shows one level only: D, the grandchild under B, stays hidden.
        assertFalse(html.contains("D Pump"));

        post("collapsenode", a, null);
        assertFalse(page.getRootCtrl().parse().contains("B Line"));
    }

    @Test
    public void droppedNodeGetsItsNewParentInTheDatabase() throws Exception {
        post("expandnode", tree.getNodeByUniqueId("1").getId(), null);
        post("expandnode", tree.getNodeByUniqueId("2").getId(), null);
        // movenode targets the tree itself, with the value "source;target;mode" in unique ids.
        // Here "4;5;inner" puts D under E, so row 4's PARENT becomes "5" and E turns into a parent
        // node.
        post("movenode", tree.getId(), "4;5;inner");
        assertEquals("5", parentOf(4));
        assertTrue(tree.getNodeByUniqueId("5").isParentNode());

        // "1;2;inner" asks to put A under its own child B; afterwards A's PARENT still reads as
        // empty, and post has checked that no warning was left.
        post("movenode", tree.getId(), "1;2;inner");
        assertEquals("", parentOf(1));
        // "sibling" places C beside E, which is a root, so C's PARENT reads as empty and C still
        // renders.
        post("movenode", tree.getId(), "3;5;sibling");
        assertEquals("", parentOf(3));
        assertTrue(page.getRootCtrl().parse().contains(">C Store</a>"));
    }

    @Test
    public void rightClickShowsTheMenuWhoseItemReloadsTheNode() throws Exception {
        String a = tree.getNodeByUniqueId("1").getId();
        post("rightclicknode", a, null);
        String html = page.getRootCtrl().parse();
        // The right-clicked node becomes current and the node menu shows its Reload item.
        assertTrue(html, html.contains("class=\"current\">A Plant</a>") && html.contains(">Reload</a>"));
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // F is written straight to the database under A, so the tree can only show it after a
            // reload.
            st.execute("insert into TREETEST (TREETESTID, NUM, DESCRIPTION, PARENT) values (6, 'F', 'Yard', '1')");
        }
        // The Reload item is the first entry of the tree's first menu; its control id is the
        // target of the reloadnode event.
        MenuItem reload = (MenuItem) tree.getMenuList().get(0).getSubs().get(0);
        post("reloadnode", reload.getId(), null);
        post("clicknode", a, null);
        post("expandnode", a, null);
        html = page.getRootCtrl().parse();
        assertTrue(html, html.contains(">F Yard</a>"));
        // Once a node is clicked, the menu opened by the right-click no longer renders.
        assertFalse(html.contains(">Reload</a>"));
    }

    private static String parentOf(long id) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet("TREETEST");
        // Filters the system set to a single row by its key, so getJpo(0) is that row.
        set.setUserWhere("TREETESTID = " + id);
        return set.getJpo(0).getString("PARENT");
    }

    private static void post(String event, String target, String value) {
        MroEvent e = new MroEvent(event, null, session.getMroSessionID(), target, null, null, value);
        // The event is made current before it is handled, so any handler that reads the current
        // event sees this one.
        session.getMroClientPageMgr().setCurevent(e);
        session.getMroClientPageMgr().handleEvent(e);
        // Fails the test on any event that leaves a warning; the warnings taken out here are not
        // seen by the next post.
        assertEquals(0, session.getMroClientPageMgr().removeWarnings().size());
    }
}

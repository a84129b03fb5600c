/*
 * Stores a SYS_APP row whose page XML has a toolbar, a task table on a list tab and a text box on
 * a record tab. It reloads that app's cache entry and opens the page for an admin session. Tests
 * then check the HTML produced by the root control, and the effect of events handed to the
 * session's client page manager in the way the browser posts them. For events to reach this page
 * it is made the session's current page during setup. The changetab test switches back to the list
 * tab, so each test starts on the list tab whatever the order.
 */
package com.teldeto.mro.page.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import org.junit.BeforeClass;
import org.junit.Test;

/** A cron task application built from page XML, rendered, and driven by events as the browser posts them. */
public class ControlsRenderTest {

    /**
     * The ids tabs, tasks and name here are the data-ctrl values the rendered HTML is searched
     * for.
     */
    private static final String XML = "<presentation id=\"ctltest\" mboname=\"SYS_CRONTASK\"><toolbar/>"
        + "<tabgroup id=\"tabs\"><tab id=\"list\" label=\"List\"><table id=\"tasks\" label=\"Tasks\"><tablebody>"
        + "<tablecol dataattribute=\"CRONTASKNAME\"/><tablecol dataattribute=\"DESCRIPTION\"/></tablebody></table></tab>"
        + "<tab id=\"main\" label=\"Task\"><section label=\"Task\"><textbox id=\"name\" dataattribute=\"CRONTASKNAME\"/>"
        + "</section></tab></tabgroup></presentation>";

    private static MroSession session;
    private static ClientPage page;

    @BeforeClass
    public static void openPage() throws Exception {
        MroServer server = TestDb.start();
        IJpoSet apps = server.getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "CTLTEST");
        app.setValue("MAINTBNAME", "SYS_CRONTASK");
        app.setValue("PRESENTATION", XML);
        apps.save();
        // Only CTLTEST is reloaded in SysAppCache; without it createNewPage would not find the
        // newly saved app.
        server.reloadMroCache("SysAppCache", new String[] { "CTLTEST" });
        session = AdminSession.login();
        page = ClientPageFactory.getClientPageFactory().createNewPage("CTLTEST");
        // The session is put on the page under mroSession before initPage, which reports success
        // with true.
        page.put("mroSession", session);
        assertTrue(page.initPage("CTLTEST", null, null));
        session.setCurrentPage(page);
    }

    @Test
    public void listTabShowsTheTableRowsAndTheToolbar() throws Exception {
        String html = page.getRootCtrl().parse();
        // The list tab is marked current, and the text box of the hidden record tab is not
        // rendered at all.
        assertTrue(html, html.contains("<a href=\"#\" data-event=\"changetab\" data-ctrl=\"tabs\" data-value=\"list\" class=\"current\">List</a>"));
        assertFalse(html.contains("data-ctrl=\"name\""));
        assertTrue(html.contains("<button type=\"button\" data-event=\"SAVE\""));
        assertTrue(html.contains("<button type=\"button\" data-event=\"filtertable\" data-ctrl=\"tasks\">"));
        assertTrue(html.contains("<a href=\"#\" data-event=\"nextpage\" data-ctrl=\"tasks\">"));
        // The row marked current is the one at the app bean's current row index.
        int current = page.getAppBean().getCurrentRow();
        assertTrue(html.contains("<tr data-event=\"selectrow\" data-ctrl=\"tasks\" data-value=\"" + current + "\" class=\"current\">"));
        // LICENSE is a task in the loaded test data; its row shows the name then the description.
        assertTrue(html.contains("<td>LICENSE</td><td>Licence check</td>"));
    }

    @Test
    public void changetabOpensTheTabWithTheRecordsFields() {
        // The HTML is captured while the main tab is open, and the list tab is restored before
        // asserting, so a failure does not leave the page on the main tab.
        post("changetab", "tabs", "main");
        String html = page.getRootCtrl().parse();
        post("changetab", "tabs", "list");
        assertTrue(html.contains("data-value=\"main\" class=\"current\">Task</a>"));
        // The input's id is the control id plus _v, and its value is the current record's
        // CRONTASKNAME.
        assertTrue(html, html.contains("<input type=\"text\" id=\"name_v\" data-ctrl=\"name\" value=\""
            + page.getAppBean().getString("CRONTASKNAME") + "\""));
    }

    /**
     * Builds an event with the name, the session id, the target control and the value, and makes
     * it the current event before handling it. Any warning the handler raises fails the test.
     */
    private static void post(String event, String target, String value) {
        MroEvent e = new MroEvent(event, null, session.getMroSessionID(), target, null, null, value);
        session.getMroClientPageMgr().setCurevent(e);
        session.getMroClientPageMgr().handleEvent(e);
        assertEquals(0, session.getMroClientPageMgr().getWarnings().size());
    }
}

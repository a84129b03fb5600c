/*
 * Stores the DSGTEST app with a small page XML, reloads its cache entry, and creates a page for an
 * admin session without initialising it. Controls are then built straight from XML elements
 * through buildPageControl. Per the assertions, the XML editor and properties table built on the
 * same page act on the canvas's document and its selected element. The calendar test binds a
 * WallCalendar to a DataBean over a SYS_PERSON record and checks the month grid for that record's
 * date.
 */
package com.teldeto.mro.page.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.system.MroServer;

import java.text.SimpleDateFormat;

import org.dom4j.DocumentHelper;
import org.junit.BeforeClass;
import org.junit.Test;

/** The application designer's controls over a page XML stored in SYS_APP, and the wall calendar. */
public class DesignerControlsTest {

    private static MroServer server;
    private static ClientPage page;

    @BeforeClass
    public static void storeApp() throws Exception {
        server = TestDb.start();
        IJpoSet apps = server.getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "DSGTEST");
        app.setValue("MAINTBNAME", "SYS_CRONTASK");
        app.setValue("PRESENTATION", "<presentation id=\"dsgtest\"><section label=\"Task\"><textbox id=\"name\" dataattribute=\"CRONTASKNAME\"/></section></presentation>");
        apps.save();
        server.reloadMroCache("SysAppCache", new String[] { "DSGTEST" });
        page = ClientPageFactory.getClientPageFactory().createNewPage("DSGTEST");
        page.put("mroSession", com.teldeto.mro.AdminSession.login());
    }

    @Test
    public void xmlEditorRefusesInvalidXmlAndAPropertyChangeEditsTheElement() throws Exception {
        // The canvas takes the app whose XML it loads from its app attribute; the editor and table
        // are built from bare elements.
        DesignerCanvas canvas = (DesignerCanvas) page.buildPageControl(DocumentHelper.parseText("<designercanvas id=\"canvas\" app=\"DSGTEST\"/>").getRootElement());
        XmlEditor editor = (XmlEditor) page.buildPageControl(DocumentHelper.createElement("xmleditor"));
        PropertiesTable table = (PropertiesTable) page.buildPageControl(DocumentHelper.createElement("propertiestable"));
        // The canvas lists each element as a link whose data-value is its path and whose text is
        // the tag name followed by the id.
        assertTrue(canvas.parse().contains("data-event=\"setvalue\" data-ctrl=\"" + canvas.getId() + "\" data-value=\"/presentation/section/textbox\">textbox name</a>"));
        // Malformed XML is refused with xmlerror, and the editor still holds the stored document.
        try {
            editor.setValue("<presentation><section>");
            fail("invalid XML accepted");
        } catch (MroException e) {
            assertEquals("xmlerror", e.getKey());
        }
        assertTrue(editor.getValue().contains("<textbox id=\"name\" dataattribute=\"CRONTASKNAME\"/>"));

        // Selecting a path on the canvas makes that element the one the table edits; each setValue
        // reports 1.
        assertEquals(1, canvas.setValue("/presentation/section/textbox"));
        // The table takes name=value and sets that attribute on the selected element; an empty
        // value removes the attribute, so it reads back as null.
        assertEquals(1, table.setValue("label=Task name"));
        assertEquals("Task name", canvas.getSelected().attributeValue("label"));
        assertTrue(table.parse().contains("<th>label</th><td><input type=\"text\" value=\"Task name\""));
        assertEquals(1, table.setValue("label="));
        assertEquals(null, canvas.getSelected().attributeValue("label"));

        // Valid XML entered in the editor replaces the canvas document.
        assertEquals(1, editor.setValue("<presentation id=\"dsgtest\"><textbox id=\"other\"/></presentation>"));
        assertEquals("other", canvas.getXmlDoc().getRootElement().element("textbox").attributeValue("id"));
    }

    @Test
    public void calendarShowsTheMonthOfTheBoundDate() throws Exception {
        WallCalendar calendar = (WallCalendar) page.buildPageControl(DocumentHelper.parseText("<wallcalendar dataattribute=\"HIREDATE\"/>").getRootElement());
        // The bean's set is assigned directly, and getJpo gives its record, whose HIREDATE is set
        // to 2024-02-10.
        DataBean bean = new DataBean();
        bean.jpoSet = server.getSysJpoSet("SYS_PERSON");
        bean.getJpo().setValue("HIREDATE", new SimpleDateFormat("yyyy-MM-dd").parse("2024-02-10"));
        calendar.setDependBean(bean);
        String html = calendar.parse();
        // The month shown is the bound date's. 1 February 2024 is a Thursday and sits in the
        // fourth cell after three empty ones, so weeks start on Monday. The 10th carries class
        // current, and the leap month ends at 29 with no 30.
        assertTrue(html, html.contains("<caption>2024-02</caption>"));
        assertTrue(html.contains("<tr><td></td><td></td><td></td><td><a href=\"#\" data-event=\"selectday\" data-ctrl=\"" + calendar.getId() + "\" data-value=\"1\">1</a>"));
        assertTrue(html.contains("<td class=\"current\"><a href=\"#\" data-event=\"selectday\" data-ctrl=\"" + calendar.getId() + "\" data-value=\"10\">"));
        assertTrue(html.contains("data-value=\"29\""));
        assertFalse(html.contains("data-value=\"30\""));
    }
}

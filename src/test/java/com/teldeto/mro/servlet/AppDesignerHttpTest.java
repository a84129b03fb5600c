/*
 * Drives the application designer end to end through the Browser helper: each test logs in as
 * admin, opens APPDESIGNER and posts event, targetid and value pairs as the browser would. Results
 * are checked in the returned HTML and in row counts from TestDb.rows. The tests cover creating,
 * duplicating and deleting an application; adding, moving and editing controls on the canvas;
 * exporting, importing and editing the page as XML; maintaining options and toolbar rows; and the
 * messages for refused input. Most tests first write their own SYS_APP row through a system
 * JpoSet, usually through design, which also opens the Designer tab. Applications are not removed
 * afterwards, so each test uses its own application name.
 */
package com.teldeto.mro.servlet;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The application designer driven by requests posted to MroRequestServlet as the browser posts them. */
public class AppDesignerHttpTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own Browser; it
     * also keeps the headers of the last response, which the export check reads.
     */
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Takes alternating names and values, and returns the HTML of the response.
     */
    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    @Test
    public void aNewApplicationOnATableOpensWithItsListAndRecordTabsAndSavesARecord() throws Exception {
        MroSession session = browser.login("admin");
        browser.open(session, "APPDESIGNER");
        // INSERT with an empty target opens the New application dialog rather than adding a
        // record.
        String html = post("event", "INSERT", "targetid", "");
        assertTrue(html, html.contains("New application"));
        post("event", "setvalue", "targetid", "newapp_app", "value", "props");
        post("event", "setvalue", "targetid", "newapp_description", "value", "Properties");
        post("event", "setvalue", "targetid", "newapp_maintbname", "value", "SYS_PROP");
        // A lookup on the key field lists the fields of the chosen table, so PROPVALUE appears
        // among SYS_PROP's fields.
        html = post("event", "lookup", "targetid", "newapp_keyattribute");
        assertTrue(html, html.contains("data-value=\"PROPVALUE\""));
        post("event", "setvalue", "targetid", "newapp_keyattribute", "value", "PROPNAME");
        post("event", "setvalue", "targetid", "newapp_module", "value", "SYSTEM");
        html = post("event", "newapp", "targetid", "newapp_ok");
        // The name was typed in lower case and is stored as PROPS. The page generated for the new
        // application refers to the key field, and 8 option rows are created with it.
        assertEquals(1, rows("SYS_APP", "APP = 'PROPS' and PRESENTATION like '%PROPNAME%'"));
        assertEquals(8, rows("SYS_SIGOPTION", "APP = 'PROPS'"));

        html = browser.open(session, "PROPS");
        // The new application's list shows SYS_PROP's existing records, among them mro.baselang.
        assertTrue(html, html.contains(">mro.baselang<"));
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_propname", "value", "designed.prop");
        post("event", "setvalue", "targetid", "main_propvalue", "value", "1");
        html = post("event", "SAVE", "targetid", "");
        // A record entered through the new application's main tab is saved to its table.
        assertEquals(1, rows("SYS_PROP", "PROPNAME = 'designed.prop'"));
    }

    @Test
    public void aCopyTakesThePageOptionsAndMenusAndDeletingItTakesThemAlong() throws Exception {
        MroSession session = browser.login("admin");
        browser.open(session, "APPDESIGNER");
        // Setting results_app selects that application in the list; the main tab must be opened
        // before DUPLICATE acts on it.
        post("event", "setvalue", "targetid", "results_app", "value", "DOMAIN");
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_main");
        String html = post("event", "DUPLICATE", "targetid", "");
        assertTrue(html, html.contains("Duplicate application"));
        post("event", "setvalue", "targetid", "duplicateapp_app", "value", "DOMAINCOPY");
        html = post("event", "duplicateapp", "targetid", "duplicateapp_ok");
        // The copy keeps the bean class named in its page and its module.
        assertEquals(1, rows("SYS_APP", "APP = 'DOMAINCOPY' and PRESENTATION like '%DomainBean%' and MODULE = 'SYSTEM'"));
        assertEquals(rows("SYS_SIGOPTION", "APP = 'DOMAIN'"), rows("SYS_SIGOPTION", "APP = 'DOMAINCOPY'"));
        assertEquals(rows("SYS_MAXMENU", "MODULEAPP = 'DOMAIN'"), rows("SYS_MAXMENU", "MODULEAPP = 'DOMAINCOPY'"));
        // MAXADMIN is granted every option of the copy: the number of its grant rows equals the
        // number of DOMAIN's options.
        assertEquals(rows("SYS_SIGOPTION", "APP = 'DOMAIN'"), rows("SYS_APPAUTH", "APP = 'DOMAINCOPY' and GROUPNAME = 'MAXADMIN'"));
        assertTrue(browser.open(session, "DOMAINCOPY").contains("New ALN domain"));

        browser.open(session, "APPDESIGNER");
        post("event", "setvalue", "targetid", "results_app", "value", "DOMAINCOPY");
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_main");
        post("event", "DELETE", "targetid", "");
        assertEquals(0, rows("SYS_APP", "APP = 'DOMAINCOPY'"));
        // Deleting the application also removes its options, its menu rows and its grants, so the
        // sum of the three counts is 0.
        assertEquals(0, rows("SYS_SIGOPTION", "APP = 'DOMAINCOPY'") + rows("SYS_MAXMENU", "MODULEAPP = 'DOMAINCOPY'") + rows("SYS_APPAUTH", "APP = 'DOMAINCOPY'"));
    }

    @Test
    public void aControlAddedOnTheCanvasWithAPropertyIsSavedAndOnTheOpenedPage() throws Exception {
        IJpoSet apps = MroServer.getMroServer().getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "DSGHTTP");
        app.setValue("MAINTBNAME", "SYS_PROP");
        app.setValue("PRESENTATION", "<presentation id=\"dsghttp\" mboname=\"SYS_PROP\"><tabgroup id=\"t\"><tab id=\"t_list\">"
            + "<table id=\"results\" beanclass=\"com.teldeto.mro.controller.ResultsBean\"><tablecol id=\"r_name\" dataattribute=\"PROPNAME\"/></table></tab>"
            + "<tab id=\"t_main\" label=\"Property\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/></section></tab></tabgroup></presentation>");
        // Written through a system set rather than the New application dialog, so the page can
        // have two tabs.
        apps.save();
        MroSession session = browser.login("admin");
        browser.open(session, "APPDESIGNER");
        post("event", "setvalue", "targetid", "results_app", "value", "DSGHTTP");
        String html = post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_design");
        // The first expandnode link on the Designer tab belongs to the root presentation node.
        // Browser.find returns the first capture group of the regex.
        html = post("event", "expandnode", "targetid", Browser.find(html, "data-event=\"expandnode\" data-ctrl=\"([^\"]+)\""));
        // This pattern picks the "+" link directly followed by the link of the node "tabgroup t".
        html = post("event", "expandnode", "targetid", Browser.find(html, "data-event=\"expandnode\" data-ctrl=\"([^\"]+)\">\\+</a>\\s*<a[^>]*>tabgroup t<"));
        html = post("event", "clicknode", "targetid", Browser.find(html, "data-event=\"clicknode\" data-ctrl=\"([^\"]+)\"[^>]*>tab t_main<"));
        // Nodes are identified by an XPath-like path whose index counts same-named siblings from
        // 1, so t_main is tab[2].
        assertTrue(html, html.contains("data-value=\"/presentation/tabgroup/tab[2]\" class=\"current\">tab t_main<"));

        // Setting the canvas value to a path makes that node current; addControl then puts the new
        // control inside it.
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/tabgroup/tab[2]/section");
        post("event", "setvalue", "targetid", "canvas_elementtype", "value", "textbox");
        post("event", "setvalue", "targetid", "canvas_label", "value", "Value");
        // The new textbox is given the id textbox1 and becomes the current node.
        html = post("event", "addControl", "targetid", "canvas_add");
        assertTrue(html, html.contains(">textbox textbox1</a>") && html.contains("class=\"current\">textbox textbox1<"));
        post("event", "clickControl", "targetid", "canvas_props");
        post("event", "setvalue", "targetid", "ctrlprops_dataattribute", "value", "PROPVALUE");
        // The property set in the dialog is kept even though the dialog is closed with
        // dialogcancel; savexml then stores it.
        post("event", "dialogcancel", "targetid", "ctrlprops_close");
        post("event", "savexml", "targetid", "canvas");
        // The stored element has its attributes in the order id, label, dataattribute.
        assertEquals(1, rows("SYS_APP", "APP = 'DSGHTTP' and PRESENTATION like '%<textbox id=\"textbox1\" label=\"Value\" dataattribute=\"PROPVALUE\"/>%'"));

        browser.open(session, "DSGHTTP");
        html = post("event", "changetab", "targetid", "t", "value", "t_main");
        // On the application's page, the new field has the label Value and is bound to the current
        // record's PROPVALUE.
        assertTrue(html, html.contains("<label for=\"textbox1_v\">Value</label><input type=\"text\" id=\"textbox1_v\" data-ctrl=\"textbox1\" value=\"ZH\""));
    }

    @Test
    public void anExportedPageEditedAsXmlAndImportedAgainIsTheSamePageAndItsDialogsAreListed() throws Exception {
        IJpoSet apps = MroServer.getMroServer().getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "XMLHTTP");
        app.setValue("MAINTBNAME", "SYS_PROP");
        app.setValue("PRESENTATION", "<presentation id=\"xmlhttp\" mboname=\"SYS_PROP\"><section id=\"s\" label=\"Property\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/></section>"
            + "<dialog id=\"xdlg\" label=\"A dialog\"><section id=\"xdlg_s\"/></dialog></presentation>");
        apps.save();
        MroSession session = browser.login("admin");
        browser.open(session, "APPDESIGNER");
        post("event", "setvalue", "targetid", "results_app", "value", "XMLHTTP");
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_main");
        post("event", "EXPORT", "targetid", "");
        // exportSys answers with the page file itself, served as an attachment named after the
        // application.
        String exported = post("event", "exportSys", "targetid", "exportsys_save");
        assertEquals("attachment; filename=\"XMLHTTP.xml\"", browser.headers.get("Content-Disposition"));
        assertTrue(exported, exported.startsWith("<presentation id=\"xmlhttp\"") && exported.contains("<dialog id=\"xdlg\""));
        post("event", "dialogcancel", "targetid", "exportsys_cancel");

        String html = post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_xml");
        // The XML tab shows the stored page as escaped text.
        assertTrue(html, html.contains("&lt;textbox id=&quot;s_name&quot; dataattribute=&quot;PROPNAME&quot;/&gt;"));
        html = post("event", "setvalue", "targetid", "xml", "value", "<presentation id=\"xmlhttp\"><section>");
        // XML that is not well formed is refused with this message and not taken as the page.
        assertTrue(html, html.contains("The stored XML could not be read."));
        // The exported text, with one label changed, replaces the page on the XML tab, and SAVE
        // stores it.
        post("event", "setvalue", "targetid", "xml", "value", exported.replace("Property", "Edited as XML"));
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("SYS_APP", "APP = 'XMLHTTP' and PRESENTATION like '%Edited as XML%'"));

        post("event", "IMPORT", "targetid", "");
        html = browser.upload("XMLHTTP.xml", exported.getBytes("UTF-8"), new String[0], "event", "importapp", "targetid", "importapp_file");
        assertTrue(html, html.contains("The page of XMLHTTP is imported."));
        // Importing the exported file restores the page exactly, since exporting again returns the
        // same text.
        assertEquals(exported, new com.teldeto.mro.app.system.appdesigner.bean.PresentationLoader(session).exportXML("XMLHTTP"));
        post("event", "IMPORT", "targetid", "");
        // Renaming the section to s_name gives two controls the same id, and the import is refused
        // with the repeated id named.
        html = browser.upload("XMLHTTP.xml", exported.replace("id=\"s\"", "id=\"s_name\"").getBytes("UTF-8"), new String[0], "event", "importapp", "targetid", "importapp_file");
        assertTrue(html, html.contains("The page file cannot be imported: s_name"));

        html = post("event", "DIALOGLIST", "targetid", "");
        // Chooses the dialog by the numeric value of its row in the dialog list; the design tab
        // then has that dialog as its current node.
        html = post("event", "selectrecord", "targetid", "dialoglist_ctrlid", "value", Browser.find(html, "data-event=\"selectrecord\" data-ctrl=\"dialoglist_ctrlid\" data-value=\"(\\d+)\">xdlg<"));
        html = post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_design");
        assertTrue(html, html.contains("data-value=\"/presentation/dialog\" class=\"current\">dialog xdlg<"));
    }

    @Test
    public void anOptionAndItsToolbarRowAddedInTheDesignerShowOnTheApplicationsToolbar() throws Exception {
        IJpoSet apps = MroServer.getMroServer().getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "TOOLHTTP");
        app.setValue("MAINTBNAME", "SYS_PROP");
        app.setValue("PRESENTATION", "<presentation id=\"toolhttp\" mboname=\"SYS_PROP\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/></section></presentation>");
        apps.save();
        MroSession session = browser.login("admin");
        browser.open(session, "APPDESIGNER");
        post("event", "setvalue", "targetid", "results_app", "value", "TOOLHTTP");
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_toolbar");
        post("event", "addrow", "targetid", "sigoptions");
        // READ is added as an option of the new application next to HELLO.
        post("event", "setvalue", "targetid", "sigoptions_edit_optionname", "value", "READ");
        post("event", "addrow", "targetid", "sigoptions");
        post("event", "setvalue", "targetid", "sigoptions_edit_optionname", "value", "HELLO");
        post("event", "setvalue", "targetid", "sigoptions_edit_description", "value", "Say hello");
        post("event", "addrow", "targetid", "menus");
        String html = post("event", "setvalue", "targetid", "menus_edit_keyvalue", "value", "NOPE");
        // A toolbar row's key must already be an option of the application, so NOPE is refused
        // with this message.
        assertTrue(html, html.contains("NOPE is no option of TOOLHTTP: add the option first."));
        html = post("event", "setvalue", "targetid", "menus_edit_keyvalue", "value", "HELLO");
        // Choosing HELLO fills the row's description from the option's description.
        assertTrue(html, html.contains("value=\"Say hello\""));
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("SYS_MAXMENU", "MODULEAPP = 'TOOLHTTP' and MENUTYPE = 'APPTOOL' and KEYVALUE = 'HELLO' and HEADERDESCRIPTION = 'Say hello'"));
        // MAXADMIN is granted both new options, READ and HELLO.
        assertEquals(2, rows("SYS_APPAUTH", "APP = 'TOOLHTTP' and GROUPNAME = 'MAXADMIN'"));
        // The toolbar button posts the option name as its event.
        assertTrue(browser.open(session, "TOOLHTTP").contains("data-event=\"HELLO\" data-ctrl=\"c"));
    }

    /** An application of the test on SYS_PROP with that page, opened in the designer on the Designer tab. */
    private String design(String appName, String xml) throws Exception {
        IJpoSet apps = MroServer.getMroServer().getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", appName);
        app.setValue("MAINTBNAME", "SYS_PROP");
        app.setValue("PRESENTATION", xml);
        apps.save();
        browser.open(browser.login("admin"), "APPDESIGNER");
        post("event", "setvalue", "targetid", "results_app", "value", appName);
        // Returns the HTML of the Designer tab, whose current node is the presentation root.
        return post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_design");
    }

    @Test
    public void namesTablesPagesAndControlsTheDesignerRefuses() throws Exception {
        browser.open(browser.login("admin"), "APPDESIGNER");
        post("event", "INSERT", "targetid", "");
        // The refused name is shown in upper case in the message.
        assertTrue(post("event", "setvalue", "targetid", "newapp_app", "value", "bad name").contains("BAD NAME is not a name of an application"));
        assertTrue(post("event", "setvalue", "targetid", "newapp_app", "value", "DOMAIN").contains("An application named DOMAIN exists already."));
        post("event", "setvalue", "targetid", "newapp_app", "value", "NOKEY");
        post("event", "setvalue", "targetid", "newapp_maintbname", "value", "SYS_PROP");
        assertTrue(post("event", "setvalue", "targetid", "newapp_keyattribute", "value", "NOSUCHFIELD").contains("mro-message"));
        // With an invalid key field refused, creating the application fails because the key field
        // is empty.
        assertTrue(post("event", "newapp", "targetid", "newapp_ok").contains("Key field is required."));
        post("event", "cancelinsert", "targetid", "newapp_cancel");
        assertEquals(0, rows("SYS_APP", "APP = 'NOKEY'"));
        // The row is never saved: the check fires in setValue itself, with the message key
        // xmlerror.
        IJpo app = MroServer.getMroServer().getSysJpoSet("SYS_APP").addJpo();
        try {
            app.setValue("PRESENTATION", "<presentation><section>");
            fail("a page that is not well-formed stored");
        } catch (MroException e) {
            assertEquals("xmlerror", e.getKey());
        }

        String html = design("RULEHTTP", "<presentation id=\"rulehttp\" mboname=\"SYS_PROP\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/>"
            + "<textbox id=\"s_value\" dataattribute=\"PROPVALUE\"/></section></presentation>");
        assertTrue(html, html.contains("class=\"current\">presentation rulehttp<"));
        // Deleting with the presentation root current leaves the page in place, as the saved XML
        // at the end shows.
        post("event", "deleteControl", "targetid", "canvas_delete");
        assertTrue(post("event", "setvalue", "targetid", "canvas_elementtype", "value", "nosuchcontrol").contains("nosuchcontrol is no control of a page."));
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/section");
        post("event", "setvalue", "targetid", "canvas_elementtype", "value", "tab");
        // The element type is checked against the node it goes into, here a section.
        assertTrue(post("event", "addControl", "targetid", "canvas_add").contains("A tab cannot go in a section."));
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/section/textbox[2]");
        post("event", "moveControl", "targetid", "canvas_in", "value", "in");
        html = post("event", "moveControl", "targetid", "canvas_up", "value", "up");
        // After the "in" and "up" moves, s_value is the first textbox of the section, so its path
        // becomes textbox[1].
        assertTrue(html, html.contains("data-value=\"/presentation/section/textbox[1]\" class=\"current\">textbox s_value<"));
        post("event", "clickControl", "targetid", "canvas_props");
        // Both the data field and the size are checked against the page's table as they are typed
        // into the properties dialog.
        assertTrue(post("event", "setvalue", "targetid", "ctrlprops_dataattribute", "value", "NOSUCHFIELD").contains("SYS_PROP has no field NOSUCHFIELD."));
        assertTrue(post("event", "setvalue", "targetid", "ctrlprops_height", "value", "tall").contains("tall is no size"));
        post("event", "dialogcancel", "targetid", "ctrlprops_close");
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/section");
        html = post("event", "clickControl", "targetid", "canvas_props");
        // A section has no data field, so that property is shown empty and disabled.
        assertTrue(html, html.contains("data-ctrl=\"ctrlprops_dataattribute\" value=\"\" disabled>"));
        post("event", "dialogcancel", "targetid", "ctrlprops_close");
        post("event", "SAVE", "targetid", "");
        // The saved page starts with s_value, which confirms both the move and the earlier refused
        // delete.
        assertEquals(1, rows("SYS_APP", "APP = 'RULEHTTP' and PRESENTATION like '<presentation id=\"rulehttp\" mboname=\"SYS_PROP\"><section id=\"s\"><textbox id=\"s_value\"%'"));
    }

    @Test
    public void anOptionIsGrantedAtOnceToTheGroupsThatOpenTheApplicationAndANewToolbarRowGoesLast() throws Exception {
        design("READHTTP", "<presentation id=\"readhttp\" mboname=\"SYS_PROP\"><section id=\"s\"/></presentation>");
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into SYS_GROUP (GROUPNAME) values ('DESIGNREADERS')");
            // DESIGNREADERS can open the application through its READ grant; a toolbar row at
            // position 70 is already there.
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('DESIGNREADERS', 'READHTTP', 'READ')");
            st.executeUpdate("insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, KEYVALUE) values ('APPTOOL', 'READHTTP', 70, null)");
        }
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_toolbar");
        post("event", "addrow", "targetid", "sigoptions");
        post("event", "setvalue", "targetid", "sigoptions_edit_optionname", "value", "SHARED");
        // Setting the readers flag grants the option to the groups that hold READ on the
        // application, which here includes DESIGNREADERS.
        post("event", "setvalue", "targetid", "sigoptions_edit_readers", "value", "1");
        // The new row's position comes out as 80, with a row at 70 already there, so the new row
        // goes last.
        assertTrue(post("event", "addrow", "targetid", "menus").contains("data-ctrl=\"menus_edit_position\" value=\"80\""));
        post("event", "setvalue", "targetid", "menus_edit_keyvalue", "value", "SHARED");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("SYS_APPAUTH", "APP = 'READHTTP' and OPTIONNAME = 'SHARED' and GROUPNAME = 'DESIGNREADERS'"));
        assertEquals(1, rows("SYS_MAXMENU", "MODULEAPP = 'READHTTP' and KEYVALUE = 'SHARED' and POSITION = 80"));
    }

    @Test
    public void theAttributesTableAndTheXmlTabMakeTheChecksOfThePropertiesAndTheImport() throws Exception {
        design("ATTRHTTP", "<presentation id=\"attrhttp\" mboname=\"SYS_PROP\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/></section></presentation>");
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/section/textbox");
        // A props_table value takes the form name=value, and it goes through the same size check
        // as the properties dialog.
        assertTrue(post("event", "setvalue", "targetid", "props_table", "value", "width=wide").contains("wide is no size"));
        // A page with two sections that share the id s is refused on the XML tab.
        String html = post("event", "setvalue", "targetid", "xml", "value", "<presentation id=\"attrhttp\"><section id=\"s\"/><section id=\"s\"/></presentation>");
        assertTrue(html, html.contains("The page file cannot be imported: s"));
        post("event", "SAVE", "targetid", "");
        // AND binds before OR, so this counts ATTRHTTP rows that mention wide, plus rows of any
        // application whose page has two s sections in a row; both must be none.
        assertEquals(0, rows("SYS_APP", "APP = 'ATTRHTTP' and PRESENTATION like '%wide%' or PRESENTATION like '%<section id=\"s\"/><section%'"));
    }

    @Test
    public void anIdThatAnotherControlHasIsRefusedByThePropertiesAndTheAttributesTable() throws Exception {
        design("DUPHTTP", "<presentation id=\"duphttp\" mboname=\"SYS_PROP\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/>"
            + "<textbox id=\"s_value\" dataattribute=\"PROPVALUE\"/></section></presentation>");
        post("event", "setvalue", "targetid", "canvas", "value", "/presentation/section/textbox[2]");
        post("event", "clickControl", "targetid", "canvas_props");
        String html = post("event", "setvalue", "targetid", "ctrlprops_ctrlid", "value", "s_name");
        assertTrue(html, html.contains("The page file cannot be imported: s_name"));
        post("event", "dialogcancel", "targetid", "ctrlprops_close");
        // The attributes table applies the same duplicate-id check as the properties dialog, and
        // the message goes on after "s (".
        html = post("event", "setvalue", "targetid", "props_table", "value", "id=s");
        assertTrue(html, html.contains("The page file cannot be imported: s ("));
        post("event", "savexml", "targetid", "canvas");
        // The page is saved with s_value still holding its own id.
        assertEquals(1, rows("SYS_APP", "APP = 'DUPHTTP' and PRESENTATION like '%<textbox id=\"s_value\"%'"));
    }

    @Test
    public void thePreviewShowsEveryTabAndItsLinksLeadNowhere() throws Exception {
        String html = design("PREVHTTP", "<presentation id=\"prevhttp\" mboname=\"SYS_PROP\"><tabgroup id=\"t\"><tab id=\"t_list\"><section id=\"l\"/></tab>"
            + "<tab id=\"t_main\" label=\"Record\"><section id=\"s\"><textbox id=\"s_name\" dataattribute=\"PROPNAME\"/></section></tab></tabgroup></presentation>");
        // The preview embeds the page's markup with its quotes escaped, together with a style rule
        // that turns off pointer events on links.
        assertTrue(html, html.contains("data-ctrl=&quot;s_name&quot;") && html.contains("a{pointer-events:none}"));
    }

    @Test
    public void clearChangesReturnsTheCanvasToTheSavedPage() throws Exception {
        design("CLRHTTP", "<presentation id=\"clrhttp\" mboname=\"SYS_PROP\"><section id=\"s\"/></presentation>");
        post("event", "setvalue", "targetid", "xml", "value", "<presentation id=\"clrhttp\"><section id=\"cleared\"/></presentation>");
        // CLEAR drops the unsaved XML edit, so SAVE writes the stored page back.
        post("event", "CLEAR", "targetid", "");
        post("event", "SAVE", "targetid", "");
        assertEquals(0, rows("SYS_APP", "APP = 'CLRHTTP' and PRESENTATION like '%cleared%'"));
    }

    @Test
    public void anOptionGrantedToTheReadersShowsAuthorisedAndTheListOfApplicationsIsReadOnly() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The options and grants exist before the application row does. MAXADMIN holds READ on
            // the application, and KEPT is already granted to it.
            st.executeUpdate("insert into SYS_SIGOPTION (APP, OPTIONNAME) values ('GRNTHTTP', 'LATER'), ('GRNTHTTP', 'KEPT')");
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('MAXADMIN', 'GRNTHTTP', 'READ'), ('MAXADMIN', 'GRNTHTTP', 'KEPT')");
        }
        design("GRNTHTTP", "<presentation id=\"grnthttp\" mboname=\"SYS_PROP\"><section id=\"s\"/></presentation>");
        post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_toolbar");
        // Row 1 is given the readers flag without any other change.
        post("event", "selectrow", "targetid", "sigoptions", "value", "1");
        post("event", "setvalue", "targetid", "sigoptions_edit_readers", "value", "1");
        // an option unticked, then granted to the readers, keeps its grant
        post("event", "selectrow", "targetid", "sigoptions", "value", "0");
        post("event", "setvalue", "targetid", "sigoptions_edit_authorized", "value", "0");
        post("event", "setvalue", "targetid", "sigoptions_edit_readers", "value", "1");
        String html = post("event", "SAVE", "targetid", "");
        // Each option row shows 1 in the cell after its empty description, both the row only
        // granted to the readers and the row unticked and then granted again.
        assertTrue(html, html.contains(">LATER</td><td></td><td>1</td>") && html.contains(">KEPT</td><td></td><td>1</td>"));
        assertEquals(1, rows("SYS_APPAUTH", "APP = 'GRNTHTTP' and OPTIONNAME = 'KEPT' and GROUPNAME = 'MAXADMIN'"));
        html = post("event", "changetab", "targetid", "appdesigner_tabs", "value", "appdesigner_list");
        // The applications list has no toggledeleterow link, so rows cannot be marked for deletion
        // there.
        assertTrue(html, html.contains("data-ctrl=\"results\"") && !html.contains("data-event=\"toggledeleterow\" data-ctrl=\"results\""));
    }
}

/*
 * Checks the DOMAIN application at the level of its beans and of the SYS_DOMAIN and
 * SYS_DOMAINVALUE record sets, without going through HTTP. A class-wide system user server (us),
 * started once from TestDb, supplies the record sets for the rows helper and for direct edits. The
 * domainPage helper builds a fresh DOMAIN page for each test under an admin session. Together the
 * tests cover the page's controls and beans, creating a numeric domain through its dialog, the
 * fields-using-a-domain dialog, reloading the library XML, and the validation rules that setValue
 * and delete enforce.
 */
package com.teldeto.mro.app.system.domain;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.domain.bean.DomainBean;
import com.teldeto.mro.app.system.domain.bean.FldConnectBean;
import com.teldeto.mro.app.system.domain.bean.NewDomainBean;
import com.teldeto.mro.app.system.domain.bean.PropConnectBean;
import com.teldeto.mro.app.system.domain.bean.SubTableBean;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.controller.LookupBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.SystemLibraryCache;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.Table;
import com.teldeto.mro.page.control.Textbox;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.system.session.MroSession;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;
import org.junit.BeforeClass;
import org.junit.Test;

public class DomainAppTest {

    /**
     * Set once in start() and shared by every test. Edits made through it only reach the database
     * when a set's save() is called.
     */
    private static UserServer us;

    @BeforeClass
    public static void start() throws Exception {
        us = TestDb.start().getSystemUserServer();
    }

    /**
     * The session must be put on the page before initPage, and initPage has to return true for the
     * page to be usable.
     */
    private static ClientPage domainPage() throws MroException {
        ClientPage page = ClientPageFactory.getClientPageFactory().createNewPage("DOMAIN");
        page.put("mroSession", AdminSession.login());
        assertTrue(page.initPage("DOMAIN", null, null));
        return page;
    }

    /**
     * Each call returns a new record set of that object, narrowed by the user where clause, so it
     * reflects what is saved at that point.
     */
    private static IJpoSet rows(String object, String where) throws MroException {
        IJpoSet set = us.getJpoSet(object);
        set.setUserWhere(where);
        return set;
    }

    /**
     * Filtering the list on DOMAINID MROTYPE narrows it from at least three rows to the one row
     * whose description is checked.
     */
    @Test
    public void pageHasTheControlsAndBeansOfItsXml() throws Exception {
        ClientPage page = domainPage();
        assertTrue(page.getAppBean() instanceof AppBean);
        assertTrue(page.getControlByXmlId("results") instanceof Table);
        assertTrue(page.getResultsBean() instanceof DomainBean);
        assertTrue(page.getControlByXmlId("main_domainid") instanceof Textbox);
        assertTrue(page.getControlByXmlId("main_values").getDataBean() instanceof SubTableBean);
        DomainBean list = (DomainBean) page.getResultsBean();
        assertTrue(list.getCount() >= 3);
        list.setFilterValue("DOMAINID", "MROTYPE");
        list.filtertable();
        assertEquals(1, list.getCount());
        assertEquals("Data types of a domain", list.getString(0, "DESCRIPTION"));
    }

    /**
     * addnumdomain returns 1 and opens the newdomain dialog, whose bean starts with MROTYPE
     * INTEGER.
     */
    @Test
    public void newNumericDomainWithValuesIsSavedThroughTheBeans() throws Exception {
        ClientPage page = domainPage();
        DomainBean list = (DomainBean) page.getResultsBean();
        assertEquals(1, list.addnumdomain());
        Dialog dialog = page.getDialog("newdomain");
        NewDomainBean domain = (NewDomainBean) dialog.getDataBean();
        assertEquals("INTEGER", domain.getString("MROTYPE"));
        domain.setValue("DOMAINID", "da_priority");
        domain.setValue("DESCRIPTION", "Priorities");
        DataBean values = page.getControlByXmlId("newdomain_values").getDataBean();
        for (String v : new String[] { "1", "2" }) {
            values.addrow();
            values.setValue("VALUE", v);
        }
        // The value "high" is refused with system#invalidnumber, and the row that refused it is
        // deleted before dialogok so that only "1" and "2" are saved.
        try {
            values.addrow();
            values.setValue("VALUE", "high");
            fail("a numeric domain's value is a number");
        } catch (MroException e) {
            assertEquals("system#invalidnumber", e.getId());
        }
        values.delete();
        assertEquals(1, domain.dialogok());
        // The id was typed as da_priority but is found as DA_PRIORITY. SEQNO follows the order of
        // entry, so "1" comes first and the second row has SEQNO 2.
        IJpoSet saved = rows("SYS_DOMAINVALUE", "DOMAINID = 'DA_PRIORITY'");
        saved.setOrderBy("SEQNO");
        assertEquals(2, saved.count());
        assertEquals("1", saved.getJpo(0).getString("VALUE"));
        assertEquals(2, saved.getJpo(1).getInt("SEQNO"));
        assertEquals("NUMERIC", rows("SYS_DOMAIN", "DOMAINID = 'DA_PRIORITY'").getJpo(0).getString("DOMAINTYPE"));
        // The server's domain cache already knows the new domain right after dialogok, without a
        // reload.
        assertEquals("2", MroServer.getMroServer().getDomain("DA_PRIORITY").getInnerValue("2"));
    }

    @Test
    public void domainFieldsDialogListsTheFieldsThatUseIt() throws Exception {
        ClientPage page = domainPage();
        DomainBean list = (DomainBean) page.getResultsBean();
        // Scans the list until it reaches the MROTYPE row, which the test expects to be present.
        int row = 0;
        while (!"MROTYPE".equals(list.getString(row, "DOMAINID"))) {
            row++;
        }
        list.setCurrentRow(row);
        // properties() returns 1 and opens the domainfields dialog for the current row. Its field
        // table lists one field, the one on SYS_DOMAIN.
        assertEquals(1, list.properties());
        DataBean dialog = page.getDialog("domainfields").getDataBean();
        assertTrue(dialog instanceof PropConnectBean);
        assertEquals("MROTYPE", dialog.getString("DOMAINID"));
        DataBean fields = page.getControlByXmlId("domainfields_fields").getDataBean();
        assertTrue(fields instanceof FldConnectBean);
        assertEquals(1, fields.getCount());
        assertEquals("SYS_DOMAIN", fields.getString("OBJECTNAME"));
        // Deleting through the list is refused with domain#inuse because that field still uses the
        // domain.
        try {
            list.delAndSaveRow();
            fail("SYS_DOMAIN.MROTYPE uses the domain");
        } catch (MroException e) {
            assertEquals("domain#inuse", e.getId());
        }
    }

    /**
     * Every lookup dialog in the library names LookupBean as its bean class, and the listed lookup
     * ids must all be present.
     */
    @Test
    public void libraryAndLookupsAreReadFromTheirRows() throws Exception {
        SystemLibraryCache libraries = new SystemLibraryCache();
        libraries.init();
        assertEquals("library", libraries.getLibrary().getName());
        List<String> lookups = new ArrayList<String>();
        for (Object o : libraries.getLookups().elements("dialog")) {
            assertEquals(LookupBean.class.getName(), ((Element) o).attributeValue("beanclass"));
            lookups.add(((Element) o).attributeValue("id"));
        }
        assertTrue(lookups.containsAll(Arrays.asList("valuelist", "location", "calendar", "corporationlookup", "pesonlookup")));

        // Keeps the library XML so it can be restored; loading from a directory replaces the
        // cached library with that directory's Library.xml.
        String library = libraries.getLibrary().asXML();
        File dir = Files.createTempDirectory("library").toFile();
        File file = new File(dir, "Library.xml");
        try {
            Files.write(file.toPath(), "<library><dialog id=\"shared\"/></library>".getBytes(StandardCharsets.UTF_8));
            libraries.loadSystemXmls(dir.getPath());
            assertEquals("shared", libraries.getLibrary().element("dialog").attributeValue("id"));
        } finally {
            Files.write(file.toPath(), library.getBytes(StandardCharsets.UTF_8));
            libraries.loadSystemXmls(dir.getPath());
            Files.delete(file.toPath());
            Files.delete(dir.toPath());
        }
        assertEquals(library, libraries.getLibrary().asXML());
    }

    /**
     * The message gives the number of fields that use the domain, 1 here, and the domain's 4
     * values are still there after the refused delete.
     */
    @Test
    public void domainInUseIsNotDeleted() throws Exception {
        IJpoSet domains = rows("SYS_DOMAIN", "DOMAINID = 'DOMAINTYPE'");
        try {
            domains.getJpo(0).delete();
            fail("SYS_DOMAIN.DOMAINTYPE uses the domain");
        } catch (MroException e) {
            assertEquals("domain#inuse", e.getId());
            assertEquals("Domain DOMAINTYPE cannot be deleted: 1 field(s) use it.", e.getMessage());
        }
        assertEquals(4, rows("SYS_DOMAINVALUE", "DOMAINID = 'DOMAINTYPE'").count());

        // A domain that nothing uses can be deleted. Saving after the delete removes its value
        // rows as well as the domain row.
        IJpoSet unused = us.getJpoSet("SYS_DOMAIN");
        IJpo domain = addDomain(unused, "DA_UNUSED", "ALN", "ALN");
        domain.getJpoSet("VALUES").addJpo().setValue("VALUE", "A");
        unused.save();
        domain.delete();
        unused.save();
        assertEquals(0, rows("SYS_DOMAIN", "DOMAINID = 'DA_UNUSED'").count());
        assertEquals(0, rows("SYS_DOMAINVALUE", "DOMAINID = 'DA_UNUSED'").count());
    }

    /**
     * Sets the id, the kind (DOMAINTYPE), the data type and a length of 8 without saving. Checks
     * that run in setValue, such as domain#badtype or domain#exists, therefore fail at this call.
     */
    private static IJpo addDomain(IJpoSet domains, String id, String kind, String type) throws MroException {
        IJpo domain = domains.addJpo();
        domain.setValue("DOMAINID", id);
        domain.setValue("DOMAINTYPE", kind);
        domain.setValue("MROTYPE", type);
        domain.setValue("LENGTH", 8);
        return domain;
    }

    /**
     * A value may appear only once in its domain. The row that took the duplicate is deleted
     * before saving so the save holds only APPR and WAPPR.
     */
    @Test
    public void valueRulesOfTheFieldClasses() throws Exception {
        IJpoSet domains = us.getJpoSet("SYS_DOMAIN");
        IJpo status = addDomain(domains, "DA_STATUS", "SYNONYM", "UPPER");
        IJpoSet values = status.getJpoSet("VALUES");
        values.addJpo().setValue("VALUE", "APPR");
        values.addJpo().setValue("VALUE", "WAPPR");
        IJpo repeated = values.addJpo();
        try {
            repeated.setValue("VALUE", "APPR");
            fail("a value is unique in its domain");
        } catch (MroException e) {
            assertEquals("domain#notunique", e.getId());
        }
        repeated.delete();
        domains.save();
        assertEquals("APPR", MroServer.getMroServer().getDomain("DA_STATUS").getInnerValue("APPR"));

        // INNERVALUE must be one of the domain's own values. The refused DONE leaves APPR in
        // place, so OK maps to APPR after the save.
        IJpo synonym = status.getJpoSet("VALUES").addJpo();
        synonym.setValue("VALUE", "OK");
        synonym.setValue("INNERVALUE", "APPR");
        try {
            synonym.setValue("INNERVALUE", "DONE");
            fail("a synonym stands for an internal value");
        } catch (MroException e) {
            assertEquals("domain#notinternal", e.getId());
        }
        domains.save();
        assertEquals("APPR", MroServer.getMroServer().getDomain("DA_STATUS").getInnerValue("OK"));

        // WAITING_FOR_PARTS has 17 characters against a length of 8. Lowering the length to 4 is
        // refused because the saved value WAPPR has 5 characters.
        IJpo tooLong = status.getJpoSet("VALUES").addJpo();
        try {
            tooLong.setValue("VALUE", "WAITING_FOR_PARTS");
            fail("a value fits the domain's length");
        } catch (MroException e) {
            assertEquals("system#toolong", e.getId());
        }
        try {
            status.setValue("LENGTH", 4);
            fail("the length fits the saved values");
        } catch (MroException e) {
            assertEquals("Length 4 is too short for value WAPPR of the domain.", e.getMessage());
        }
        // A NUMERIC domain cannot take type ALN, and DA_STATUS is taken because it was saved
        // above.
        try {
            addDomain(us.getJpoSet("SYS_DOMAIN"), "DA_AMOUNTS", "NUMERIC", "ALN");
            fail("a numeric domain has a number type");
        } catch (MroException e) {
            assertEquals("domain#badtype", e.getId());
        }
        try {
            addDomain(us.getJpoSet("SYS_DOMAIN"), "DA_STATUS", "ALN", "ALN");
            fail("domain ids are unique");
        } catch (MroException e) {
            assertEquals("domain#exists", e.getId());
        }
        // Each value of a TABLE domain must name an existing table: SYS_DOMAIN is accepted and
        // NO_SUCH_TABLE is refused.
        IJpo tables = addDomain(us.getJpoSet("SYS_DOMAIN"), "DA_TABLES", "TABLE", "UPPER");
        tables.getJpoSet("VALUES").addJpo().setValue("VALUE", "SYS_DOMAIN");
        try {
            tables.getJpoSet("VALUES").addJpo().setValue("VALUE", "NO_SUCH_TABLE");
            fail("a table domain's value names a table");
        } catch (MroException e) {
            assertEquals("domain#notable", e.getId());
        }
    }
}

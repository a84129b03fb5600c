/*
 * Checks that the running MroServer answers system properties, formatted messages, table metadata,
 * domain values and application XML, the last two after rows are saved through the Jpo layer and
 * their caches are reloaded.
 */
package com.teldeto.mro.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class MroServerTest {
    private static MroServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestDb.start();
    }

    @Test
    public void answersPropertyMessageDomainTableAndAppXml() throws Exception {
        assertEquals("ZH", server.getSysProp("mro.baselang"));
        // The two-argument form returns the given default when the property is absent.
        assertEquals("fallback", server.getSysProp("no.such.prop", "fallback"));
        MroException e = new MroException("system", "notinteger", new Object[] { "PAGESIZE", "ten" });
        assertEquals("Variable PAGESIZE holds ten, which is not a whole number.", e.getMessage());
        assertEquals("SYS_CRONTASKID", server.getTableInfo("sys_crontask").getPrimaryKeyColName());
        // SITE's key column is SITEUID, unlike SYS_CRONTASK, whose key is named after its table.
        assertEquals("SITEUID", server.getTableInfo("SITE").getPrimaryKeyColName());

        IJpoSet domains = server.getSysJpoSet("SYS_DOMAIN");
        IJpo domain = domains.addJpo();
        domain.setValue("DOMAINID", "PRIORITY");
        // The value row is added through the domain's VALUES set, so the single save of domains
        // stores both rows.
        IJpo value = domain.getJpoSet("VALUES").addJpo();
        value.setValue("VALUE", "HIGH");
        value.setValue("INNERVALUE", "1");
        domains.save();
        // The domain cache is reloaded for PRIORITY so that the lookup below, by lower-case id,
        // sees the newly saved row.
        server.getSysDomainCache().reload("PRIORITY");
        assertEquals("1", server.getDomain("priority").getInnerValue("HIGH"));

        IJpoSet apps = server.getSysJpoSet("SYS_APP");
        IJpo app = apps.addJpo();
        app.setValue("APP", "TESTAPP");
        app.setValue("PRESENTATION", "<presentation id=\"testapp\"><page id=\"p1\"/></presentation>");
        apps.save();
        // The app cache is reloaded through the server by cache name and key list before the page
        // is read back.
        server.reloadMroCache("SysAppCache", new String[] { "TESTAPP" });
        assertTrue(server.getSysAppCache().loadApp("TESTAPP").asXML().contains("p1"));
    }
}

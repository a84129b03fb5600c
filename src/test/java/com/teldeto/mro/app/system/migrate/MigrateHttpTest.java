package com.teldeto.mro.app.system.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/** Patches collected, exported as a zip and imported into a database without their table and domain. */
public class MigrateHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        sql("create table T17PATCHED (T17PATCHEDID bigint auto_increment primary key, NAME varchar(30) not null)",
            "insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values ('T17DOM', 'ALN', 'ALN', 10, 'Patched')",
            "insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values ('T17DOM', 'ONE', 'One', 1), ('T17DOM', 'TWO', 'Two', 2)");
        sql(new String(Files.readAllBytes(Paths.get("src/main/resources/sql/50_metadata.sql")), StandardCharsets.UTF_8).split(";\\s*\\n"));
        TestDb.start();
    }

    private static int sql(String... statements) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                if (s.trim().startsWith("select")) {
                    ResultSet rs = st.executeQuery(s);
                    rs.next();
                    return rs.getInt(1);
                }
                st.execute(s);
            }
        }
        return 0;
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Opens the nodes of the tree whose labels the path names and clicks its last one. */
    private String clickPath(String html, String... labels) throws Exception {
        for (int i = 0; i < labels.length; i++) {
            String node = Browser.find(html, "<li id=\"(c\\d+)\" data-node=\"[^\"]*\">\\s*<(?:a|span)[^>]*>[+-]?</(?:a|span)>\\s*<a[^>]*>" + labels[i] + "<");
            html = post("event", i < labels.length - 1 ? "expandnode" : "clicknode", "targetid", node);
        }
        return html;
    }

    @Test
    public void aPatchOfATableADomainAndAClassExportedAsAZipBringsThemIntoADatabaseWithoutThem() throws Exception {
        browser.open(browser.login("admin"), "MIGRATE");
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_patchnum", "value", "T17P");
        post("event", "SAVE", "targetid", "");
        post("event", "addtable", "targetid", "main_add_tables");
        post("event", "setvalue", "targetid", "addtable_objectname", "value", "T17PATCHED");
        post("event", "filtertable", "targetid", "addtable_table");
        post("event", "dialogok", "targetid", "addtable_add", "value", "0");
        post("event", "adddomain", "targetid", "main_add_domains");
        post("event", "setvalue", "targetid", "adddomain_domainid", "value", "T17DOM");
        post("event", "filtertable", "targetid", "adddomain_table");
        post("event", "dialogok", "targetid", "adddomain_add", "value", "0");
        String html = clickPath(post("event", "classtree", "targetid", "main_add_classes"), "com", "teldeto", "mro", "system", "crontask", "ExampleJob.class");
        html = post("event", "add", "targetid", "classtree_add");
        assertTrue(html, html.contains("com/teldeto/mro/system/crontask/ExampleJob.class is added to the patch."));
        html = post("event", "dialogcancel", "targetid", "classtree_close");
        html = post("event", "SAVE", "targetid", "");
        assertEquals(3, sql("select count(*) from PATCHITEM where PATCHNUM = 'T17P'"));

        post("event", "EXPORT", "targetid", "");
        post("event", "setvalue", "targetid", "export_readme", "value", "Read me first");
        post("event", "dialogok", "targetid", "export");
        assertEquals("application/zip", browser.contentType);
        byte[] zip = browser.bytes.toByteArray();

        sql("drop table T17PATCHED", "delete from SYS_FIELD where OBJECTNAME = 'T17PATCHED'", "delete from SYS_TABLE where OBJECTNAME = 'T17PATCHED'",
            "delete from SYS_DOMAINVALUE where DOMAINID = 'T17DOM'", "delete from SYS_DOMAIN where DOMAINID = 'T17DOM'",
            "delete from PATCHITEM where PATCHNUM = 'T17P'", "delete from PATCH where PATCHNUM = 'T17P'");
        TestDb.start();
        browser.open(browser.login("admin"), "MIGRATE");
        post("event", "importpatch", "targetid", "");
        html = browser.upload("T17P.zip", zip, new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("The patch to import") && html.contains("Read me first") && html.contains(">T17PATCHED<") && html.contains(">T17DOM<"));
        html = post("event", "dialogok", "targetid", "patchinfo");
        assertTrue(html, html.contains("The patch T17P is imported."));
        assertEquals(0, sql("select count(*) from T17PATCHED"));
        assertNotNull(MroServer.getMroServer().getFieldInfo("T17PATCHED", "NAME"));
        assertEquals(2, sql("select count(*) from SYS_DOMAINVALUE where DOMAINID = 'T17DOM'"));
        assertNotNull(MroServer.getMroServer().getDomain("T17DOM"));
        assertEquals(3, sql("select count(*) from PATCHITEM where PATCHNUM = 'T17P'"));
    }

    @Test
    public void anItemIsCollectedOnceAndAPatchOfANewerProgramOrWithoutItsDataIsRefused() throws Exception {
        browser.open(browser.login("admin"), "MIGRATE");
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_patchnum", "value", "T17TWICE");
        post("event", "addtable", "targetid", "main_add_tables");
        post("event", "dialogok", "targetid", "addtable_add", "value", "0");
        post("event", "addtable", "targetid", "main_add_tables");
        assertTrue(post("event", "dialogok", "targetid", "addtable_add", "value", "0").contains("is in the patch already."));
        post("event", "dialogcancel", "targetid", "addtable_close");
        post("event", "classtree", "targetid", "main_add_classes");
        assertTrue(post("event", "add", "targetid", "classtree_add").contains("Choose a class file in the tree."));
        post("event", "dialogcancel", "targetid", "classtree_close");
        post("event", "CLEAR", "targetid", "");

        post("event", "importpatch", "targetid", "");
        String html = browser.upload("newer.zip", zip("{\"patch\":{\"PATCHNUM\":\"T17NEW\",\"MROVERSION\":\"9.0\"},\"apps\":[],\"domains\":[],"
            + "\"tables\":[],\"workflows\":[],\"files\":[]}"), new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("The patch needs the version 9.0 of the program."));
        html = browser.upload("other.zip", zip(null), new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("This is no patch of this program: patch.json."));
    }

    /** A zip with that patch.json, or with a readme only. */
    private static byte[] zip(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(json == null ? "readme.txt" : "patch.json"));
            zip.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}

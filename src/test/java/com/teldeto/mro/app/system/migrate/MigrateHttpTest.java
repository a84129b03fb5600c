/*
 * Checks that the MIGRATE application can carry a table, a domain and a class from one database to
 * another as a patch, using the browser that SystemAppTest shares. The first test builds and saves
 * patch TSTP and exports it as a zip. It then deletes the table, its metadata rows, the domain,
 * its values and the patch itself, starts TestDb again and uploads the zip. It checks that every
 * part is back. The second test checks refused actions: an item added twice, an add with no class
 * chosen, a patch of a newer version and a zip without patch.json.
 */
package com.teldeto.mro.app.system.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.system.MroServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/** Patches collected, exported as a zip and imported into a database without their table and domain. */
public class MigrateHttpTest extends SystemAppTest {

    @BeforeClass
    public static void start() throws Exception {
        sql("create table TSTPATCHED (TSTPATCHEDID bigint auto_increment primary key, NAME varchar(30) not null)",
            "insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values ('TSTDOM', 'ALN', 'ALN', 10, 'Patched')",
            "insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values ('TSTDOM', 'ONE', 'One', 1), ('TSTDOM', 'TWO', 'Two', 2)");
        // Runs the metadata script one statement at a time. The split ends a statement at a
        // semicolon followed by optional whitespace and a newline, so a semicolon in the middle of
        // a line stays inside its statement.
        sql(new String(Files.readAllBytes(Paths.get("src/main/resources/sql/50_metadata.sql")), StandardCharsets.UTF_8).split(";\\s*\\n"));
        // Started only after the rows above exist, so the server starts with the TSTPATCHED table
        // and the TSTDOM domain in place.
        TestDb.start();
    }

    /** Opens the nodes of the tree whose labels the path names and clicks its last one. */
    private String clickPath(String html, String... labels) throws Exception {
        // Every label but the last is expanded and the last one is clicked. For com, teldeto, mro,
        // system, crontask, ExampleJob.class, the first five nodes open and ExampleJob.class is
        // clicked.
        for (int i = 0; i < labels.length; i++) {
            // Finds the li id (c followed by digits) of the node whose link text is the label,
            // after its optional +/- toggle. The label goes into the pattern as it is, so the dot
            // in ExampleJob.class matches any character.
            String node = Browser.find(html, "<li id=\"(c\\d+)\" data-node=\"[^\"]*\">\\s*<(?:a|span)[^>]*>[+-]?</(?:a|span)>\\s*<a[^>]*>" + labels[i] + "<");
            // Keeps each response, so the next label is searched for in the tree as it looks after
            // the last expansion.
            html = event(i < labels.length - 1 ? "expandnode" : "clicknode", node);
        }
        return html;
    }

    /** Adds the table or domain (what) that the filter finds to the patch. */
    private String add(String what, String filter) throws Exception {
        // Opens the dialog through the button named after the kind. With "table" the event is
        // addtable on main_add_tables, and with "domain" it is adddomain on main_add_domains.
        event("add" + what, "main_add_" + what + "s");
        set("add" + what + "_" + (what.equals("table") ? "objectname" : "domainid"), filter);
        // The filter is applied before confirming, so that row 0 of the dialog's table is the
        // object named by the filter.
        event("filtertable", "add" + what + "_table");
        // Confirms with the value "0", which adds the first filtered row to the patch.
        return event("dialogok", "add" + what + "_add", "0");
    }

    @Test
    public void aPatchOfATableADomainAndAClassExportedAsAZipBringsThemIntoADatabaseWithoutThem() throws Exception {
        open("MIGRATE");
        event("INSERT", "");
        set("main_patchnum", "TSTP");
        event("SAVE", "");
        add("table", "TSTPATCHED");
        add("domain", "TSTDOM");
        clickPath(event("classtree", "main_add_classes"), "com", "teldeto", "mro", "system", "crontask", "ExampleJob.class");
        assertTrue(event("add", "classtree_add").contains("com/teldeto/mro/system/crontask/ExampleJob.class is added to the patch."));
        event("dialogcancel", "classtree_close");
        event("SAVE", "");
        // One item each for the table, the domain and the class.
        assertEquals(3, sql("select count(*) from PATCHITEM where PATCHNUM = 'TSTP'"));
        event("EXPORT", "");
        set("export_readme", "Read me first");
        event("dialogok", "export");
        assertEquals("application/zip", browser.contentType);
        // The zip is kept in memory, because the deletes below also remove the patch that produced
        // it.
        byte[] zip = browser.bytes.toByteArray();

        // Removes everything the patch carries, including the patch and its items, so the import
        // has to recreate all of it.
        sql("drop table TSTPATCHED", "delete from SYS_FIELD where OBJECTNAME = 'TSTPATCHED'", "delete from SYS_TABLE where OBJECTNAME = 'TSTPATCHED'",
            "delete from SYS_DOMAINVALUE where DOMAINID = 'TSTDOM'", "delete from SYS_DOMAIN where DOMAINID = 'TSTDOM'",
            "delete from PATCHITEM where PATCHNUM = 'TSTP'", "delete from PATCH where PATCHNUM = 'TSTP'");
        // Started again so that the import runs against a server started without the table and
        // domain that were just removed.
        TestDb.start();
        open("MIGRATE");
        event("importpatch", "");
        String html = browser.upload("TSTP.zip", zip, new String[0], "event", "importpatch", "targetid", "importpatch_file");
        // The import dialog shows the readme and the patched table and domain before anything is
        // applied.
        assertTrue(html, html.contains("The patch to import") && html.contains("Read me first") && html.contains(">TSTPATCHED<") && html.contains(">TSTDOM<"));
        assertTrue(event("dialogok", "patchinfo").contains("The patch TSTP is imported."));
        // The table is recreated empty, so only its structure comes across.
        assertEquals(0, sql("select count(*) from TSTPATCHED"));
        assertNotNull(MroServer.getMroServer().getFieldInfo("TSTPATCHED", "NAME"));
        assertEquals(2, sql("select count(*) from SYS_DOMAINVALUE where DOMAINID = 'TSTDOM'"));
        assertNotNull(MroServer.getMroServer().getDomain("TSTDOM"));
        // The import also restores the patch record with its three items.
        assertEquals(3, sql("select count(*) from PATCHITEM where PATCHNUM = 'TSTP'"));
    }

    @Test
    public void anItemIsCollectedOnceAndAPatchOfANewerProgramOrWithoutItsDataIsRefused() throws Exception {
        open("MIGRATE");
        event("INSERT", "");
        set("main_patchnum", "TSTTWICE");
        add("table", "SYS_APP");
        // The second add of the same table is refused with a message.
        assertTrue(add("table", "SYS_APP").contains("SYS_APP is in the patch already."));
        event("dialogcancel", "addtable_close");
        event("classtree", "main_add_classes");
        // Pressing add with no node chosen in the class tree gets this message instead of an item.
        assertTrue(event("add", "classtree_add").contains("Choose a class file in the tree."));
        event("dialogcancel", "classtree_close");
        event("CLEAR", "");

        event("importpatch", "");
        // A patch.json that asks for version 9.0 and has empty item lists. It is refused on the
        // version alone.
        String html = browser.upload("newer.zip", zip("{\"patch\":{\"MROVERSION\":\"9.0\"},\"apps\":[],\"domains\":[],\"tables\":[],\"workflows\":[],\"files\":[]}"),
            new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("The patch needs the version 9.0 of the program."));
        // With a null argument the zip holds only readme.txt, so the import reports patch.json as
        // the thing it is missing.
        html = browser.upload("other.zip", zip(null), new String[0], "event", "importpatch", "targetid", "importpatch_file");
        assertTrue(html, html.contains("This is no patch of this program: patch.json."));
    }

    /** A zip with that patch.json, or with a readme only. */
    private static byte[] zip(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the stream before the bytes are read, so the archive is complete
        // when toByteArray runs.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(json == null ? "readme.txt" : "patch.json"));
            // String.valueOf turns a null json into the text "null", so the readme entry is never
            // empty.
            zip.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}

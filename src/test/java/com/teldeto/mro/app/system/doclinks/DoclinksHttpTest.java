package com.teldeto.mro.app.system.doclinks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** Folders, the document library and attachments on the share, driven by the browser's events. */
public class DoclinksHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    private static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    /** A new saved action of that name, the record the documents attach to. */
    private void action(String name) throws Exception {
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_actionnum", "value", name);
        post("event", "setvalue", "targetid", "main_objectname", "value", "APPSERV");
        post("event", "SAVE", "targetid", "");
    }

    @Test
    public void aFileAttachedToARecordLandsInItsApplicationsFolderAndALibraryDocumentAttachesAndDownloadsByteForByte() throws Exception {
        browser.open(browser.login("admin"), "DOCLINKS");
        post("event", "adddocfolder", "targetid", "");
        post("event", "setvalue", "targetid", "adddocfolder_doctype", "value", "T17DOCS");
        post("event", "setvalue", "targetid", "adddocfolder_defpath", "value", "t17docs");
        post("event", "dialogok", "targetid", "adddocfolder");
        post("event", "setvalue", "targetid", "results_doctype", "value", "T17DOCS");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "doclinks_tabs", "value", "doclinks_main");
        post("event", "appdoctypes", "targetid", "main_apps_add");
        post("event", "setvalue", "targetid", "appdoctypes_app", "value", "ACTION");
        post("event", "dialogok", "targetid", "appdoctypes");
        assertEquals(1, rows("SYS_APPDOCTYPE", "APP = 'ACTION' and DOCTYPE = 'T17DOCS'"));

        byte[] content = new byte[40000];
        new Random(17).nextBytes(content);
        browser.open(browser.login("admin"), "ACTION");
        action("T17DOC1");
        String html = browser.upload("manual.bin", content, new String[] { "description", "Manual" }, "event", "uploadfile", "targetid", "main_files");
        assertTrue(html, html.contains(">manual.bin</a>"));
        assertEquals(1, rows("SYS_DOCINFO", "DOCUMENT = 'manual.bin' and DOCTYPE = 'T17DOCS' and URLNAME like 't17docs/%'"));

        action("T17DOC2");
        html = post("event", "doclinks", "targetid", "");
        assertTrue(html, html.contains("Attach from the library") && html.contains(">manual.bin</a>"));
        post("event", "downloadattachments", "targetid", "doclinks_document", "value", "0");
        assertArrayEquals(content, browser.bytes.toByteArray());
        html = post("event", "execute", "targetid", "doclinks_attach", "value", "0");
        assertTrue(html, html.contains("manual.bin is attached to the record."));
        assertEquals(2, rows("SYS_DOCLINK", "OWNERTABLE = 'ACTION' and SYS_DOCINFOID = (select SYS_DOCINFOID from SYS_DOCINFO where DOCUMENT = 'manual.bin')"));
        html = post("event", "dialogcancel", "targetid", "doclinks_close");
        assertTrue(html, html.contains(">manual.bin</a>"));

        browser.open(browser.login("admin"), "DOCLINKS");
        post("event", "setvalue", "targetid", "results_doctype", "value", "T17DOCS");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "doclinks_tabs", "value", "doclinks_main");
        post("event", "execute", "targetid", "main_docs_document", "value", "0");
        assertArrayEquals(content, browser.bytes.toByteArray());
        post("event", "toggledeleterow", "targetid", "main_docs_delete", "value", "0");
        post("event", "SAVE", "targetid", "");
        assertEquals(0, rows("SYS_DOCINFO", "DOCUMENT = 'manual.bin'"));
    }

    @Test
    public void foldersNeedAPathOfTheShareApplicationsMustExistAndOnlySavedRecordsTakeDocuments() throws Exception {
        browser.open(browser.login("admin"), "DOCLINKS");
        post("event", "adddocfolder", "targetid", "");
        post("event", "setvalue", "targetid", "adddocfolder_doctype", "value", "T17BAD");
        post("event", "setvalue", "targetid", "adddocfolder_defpath", "value", "../up");
        assertTrue(post("event", "dialogok", "targetid", "adddocfolder").contains("../up is no path of the share"));
        post("event", "dialogcancel", "targetid", "adddocfolder");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "appdoctypes", "targetid", "main_apps_add");
        post("event", "setvalue", "targetid", "appdoctypes_app", "value", "NOSUCH");
        assertTrue(post("event", "dialogok", "targetid", "appdoctypes").contains("There is no application NOSUCH."));
        post("event", "dialogcancel", "targetid", "appdoctypes");
        assertEquals(0, rows("SYS_APPDOCTYPE", "APP = 'NOSUCH'") + rows("SYS_DOCTYPE", "DOCTYPE = 'T17BAD'"));

        browser.open(browser.login("admin"), "ACTION");
        post("event", "INSERT", "targetid", "");
        post("event", "doclinks", "targetid", "");
        String html = post("event", "execute", "targetid", "doclinks_attach", "value", "0");
        assertTrue(html, html.contains("Save the record before attaching files to it."));
    }
}

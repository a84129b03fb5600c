/*
 * Checks document folders, library documents and record attachments by posting browser events
 * through the helpers inherited from SystemAppTest (open, event, set, sql and browser). The first
 * test has to run its steps in order: it creates folder TSTDOCS with path tstdocs and links it to
 * the ACTION application, then uploads a file to a saved action record. That file is stored under
 * the folder's path and is then reused from the library for a second record. The second test
 * checks that a bad path, an unknown application and an unsaved record are each refused.
 */
package com.teldeto.mro.app.system.doclinks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.app.system.SystemAppTest;

import java.util.Random;

import org.junit.Test;

/** Folders, the document library and attachments on the share, driven by the browser's events. */
public class DoclinksHttpTest extends SystemAppTest {

    /** A new saved action of that name, the record the documents attach to. */
    private void action(String name) throws Exception {
        // Creates and saves the record, because attaching to a record that was never saved is
        // refused with "Save the record before attaching files to it.".
        event("INSERT", "");
        set("main_actionnum", name, "main_objectname", "APPSERV");
        event("SAVE", "");
    }

    /** The Document library on the folder of that name. */
    private void folder(String name) throws Exception {
        // Reopens DOCLINKS and filters the results by folder name, then selects row 0, so the name
        // should match only the wanted folder; the tab change shows that folder's library.
        open("DOCLINKS");
        set("results_doctype", name);
        event("selectrow", "results", "0");
        event("changetab", "doclinks_tabs", "doclinks_main");
    }

    /**
     * The single SYS_APPDOCTYPE row shows that the ACTION application is now linked to TSTDOCS,
     * which is what sends its uploads into that folder.
     */
    @Test
    public void aFileAttachedToARecordLandsInItsApplicationsFolderAndALibraryDocumentAttachesAndDownloadsByteForByte() throws Exception {
        open("DOCLINKS");
        event("adddocfolder", "");
        set("adddocfolder_doctype", "TSTDOCS", "adddocfolder_defpath", "tstdocs");
        event("dialogok", "adddocfolder");
        folder("TSTDOCS");
        event("appdoctypes", "main_apps_add");
        set("appdoctypes_app", "ACTION");
        event("dialogok", "appdoctypes");
        assertEquals(1, sql("select count(*) from SYS_APPDOCTYPE where APP = 'ACTION' and DOCTYPE = 'TSTDOCS'"));

        // Seed 17 gives the same 40000 random bytes on every run, and both downloads later must
        // return exactly these bytes.
        byte[] content = new byte[40000];
        new Random(17).nextBytes(content);
        open("ACTION");
        action("TSTDOC1");
        // Posts the file with a description field as an uploadfile event on main_files; the
        // returned page has to list the file as a link.
        String html = browser.upload("manual.bin", content, new String[] { "description", "Manual" }, "event", "uploadfile", "targetid", "main_files");
        assertTrue(html, html.contains(">manual.bin</a>"));
        // A URLNAME under tstdocs/ shows the upload was stored beneath the default path of the
        // folder linked to ACTION.
        assertEquals(1, sql("select count(*) from SYS_DOCINFO where DOCUMENT = 'manual.bin' and DOCTYPE = 'TSTDOCS' and URLNAME like 'tstdocs/%'"));

        // The second record's attachment dialog offers library documents, and downloadattachments
        // on row 0 fills browser.bytes.
        action("TSTDOC2");
        html = event("doclinks", "");
        assertTrue(html, html.contains("Attach from the library") && html.contains(">manual.bin</a>"));
        event("downloadattachments", "doclinks_document", "0");
        assertArrayEquals(content, browser.bytes.toByteArray());
        // Attaching the same library document again makes two SYS_DOCLINK rows, one for each
        // action, both joined to one SYS_DOCINFO row.
        assertTrue(event("execute", "doclinks_attach", "0").contains("manual.bin is attached to the record."));
        assertEquals(2, sql("select count(*) from SYS_DOCLINK l join SYS_DOCINFO d on d.SYS_DOCINFOID = l.SYS_DOCINFOID where OWNERTABLE = 'ACTION' and DOCUMENT = 'manual.bin'"));
        assertTrue(event("dialogcancel", "doclinks_close").contains(">manual.bin</a>"));

        // Downloads the document from the folder's library, then marks it deleted and saves, which
        // removes its SYS_DOCINFO row.
        folder("TSTDOCS");
        event("execute", "main_docs_document", "0");
        assertArrayEquals(content, browser.bytes.toByteArray());
        event("toggledeleterow", "main_docs_delete", "0");
        event("SAVE", "");
        assertEquals(0, sql("select count(*) from SYS_DOCINFO where DOCUMENT = 'manual.bin'"));
    }

    /**
     * Adding the counts from both tables proves that neither the refused folder nor the refused
     * application link was written.
     */
    @Test
    public void foldersNeedAPathOfTheShareApplicationsMustExistAndOnlySavedRecordsTakeDocuments() throws Exception {
        open("DOCLINKS");
        event("adddocfolder", "");
        set("adddocfolder_doctype", "TSTBAD", "adddocfolder_defpath", "../up");
        assertTrue(event("dialogok", "adddocfolder").contains("../up is no path of the share"));
        event("dialogcancel", "adddocfolder");
        event("selectrow", "results", "0");
        event("appdoctypes", "main_apps_add");
        set("appdoctypes_app", "NOSUCH");
        assertTrue(event("dialogok", "appdoctypes").contains("There is no application NOSUCH."));
        event("dialogcancel", "appdoctypes");
        assertEquals(0, sql("select count(*) from SYS_APPDOCTYPE where APP = 'NOSUCH'") + sql("select count(*) from SYS_DOCTYPE where DOCTYPE = 'TSTBAD'"));

        // A record that was inserted but not saved offers the attach action, but the action is
        // refused.
        open("ACTION");
        event("INSERT", "");
        event("doclinks", "");
        assertTrue(event("execute", "doclinks_attach", "0").contains("Save the record before attaching files to it."));
    }
}

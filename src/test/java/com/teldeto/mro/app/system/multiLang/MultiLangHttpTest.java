/*
 * Drives the MULTILANG application through the shared browser. The first test creates package
 * TSTZH for language ZH with one label, exports it as an Excel workbook and edits it with Apache
 * POI: it changes the label and adds a second row. It then imports the file and checks the logger
 * tab through fresh ZH and EN sessions. The second test checks that an unsaved package refuses an
 * upload and that a package number cannot be used twice.
 */
package com.teldeto.mro.app.system.multiLang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.system.session.MroSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/** Language packages exported and imported as Excel files, and the labels they give the pages. */
public class MultiLangHttpTest extends SystemAppTest {

    /** The Logging page's logger tab as a user of that language sees it. */
    private static String loggerTab(String lang) throws Exception {
        // A separate Browser with its own session, so the language set here affects only this
        // check.
        Browser user = new Browser();
        MroSession session = user.login("admin");
        // The language is set before the page opens, so the page is drawn with that language's
        // labels.
        session.setLangCode(lang);
        user.open(session, "LOGGING");
        // Switching to logging_main gives the page that carries the logger and level labels being
        // checked.
        return user.post("event", "changetab", "targetid", "logging_tabs", "value", "logging_main");
    }

    @Test
    public void anExportedPackageChangedAndImportedGivesThePagesOfItsLanguageItsLabels() throws Exception {
        open("MULTILANG");
        event("INSERT", "");
        set("main_packagenum", "TSTZH", "main_langcode", "ZH");
        event("addrow", "main_labels");
        set("main_labels_edit_app", "LOGGING", "main_labels_edit_ctrlid", "main_logger", "main_labels_edit_label", "记录器");
        event("SAVE", "");

        event("EXPPACKAGE", "");
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(browser.bytes.toByteArray()));
        HSSFSheet sheet = book.getSheetAt(0);
        // The exported sheet has a header in row 0 and one row per label. Column 0 holds the
        // application, column 1 the control and column 2 the label.
        assertEquals("Control", sheet.getRow(0).getCell(1).getStringCellValue());
        assertEquals("记录器", sheet.getRow(1).getCell(2).getStringCellValue());
        // The exported label is changed, and row 2 adds a label for main_loglevel, so the import
        // must update one label and insert another.
        sheet.getRow(1).getCell(2).setCellValue("日志记录器");
        sheet.createRow(2).createCell(0).setCellValue("LOGGING");
        sheet.getRow(2).createCell(1).setCellValue("main_loglevel");
        sheet.getRow(2).createCell(2).setCellValue("级别");
        ByteArrayOutputStream changed = new ByteArrayOutputStream();
        book.write(changed);

        event("importlang", "");
        String html = browser.upload("labels.xls", changed.toByteArray(), new String[0], "event", "uploadfile", "targetid", "importlang_file");
        // The count of 2 covers the changed label and the added one, and the file stays linked by
        // its name.
        assertTrue(html, html.contains("2 labels imported into the package TSTZH") && html.contains(">labels.xls</a>"));
        html = loggerTab("ZH");
        assertTrue(html, html.contains(">日志记录器</label>") && html.contains(">级别</label>"));
        html = loggerTab("EN");
        // An EN user still gets the default label, so the package only affects ZH pages.
        assertTrue(html, html.contains(">Logger</label>") && !html.contains("日志记录器"));
    }

    @Test
    public void aPackageNumberIsTakenOnceAndOnlyASavedPackageImports() throws Exception {
        open("MULTILANG");
        event("INSERT", "");
        set("main_packagenum", "TSTONCE", "main_langcode", "EN");
        event("importlang", "");
        // Ten zero bytes are enough here, because the upload is refused before the file's content
        // matters.
        String html = browser.upload("labels.xls", new byte[10], new String[0], "event", "uploadfile", "targetid", "importlang_file");
        assertTrue(html, html.contains("Save the record before attaching files to it."));
        event("dialogcancel", "importlang_cancel");
        event("SAVE", "");
        event("INSERT", "");
        // The duplicate number is reported as soon as it is set on a new record, before any save.
        assertTrue(set("main_packagenum", "TSTONCE").contains("There is a package TSTONCE already."));
        event("CLEAR", "");
    }
}

/*
 * Drives the IMPIFACE application to define an asset import interface, then uploads generated
 * workbooks and checks which assets the import writes. The interface maps attributes of an object
 * to Excel column numbers. The excel helper builds each file in memory, so the setup only has to
 * start the test database.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/** The IMPIFACE application driven by the events the browser posts: an asset interface loads an Excel file. */
public class ImpIfaceHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    /**
     * Builds an .xls workbook with one sheet, one row per array and one text cell per string, with
     * indexes counted from zero. With no arguments it gives a sheet with no rows. The bytes are
     * taken before the try closes the workbook and the stream.
     */
    private static byte[] excel(String[]... rows) throws Exception {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            HSSFSheet sheet = book.createSheet();
            for (int r = 0; r < rows.length; r++) {
                HSSFRow row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    @Test
    public void anAssetInterfaceLoadsTheAssetsOfAnExcelFile() throws Exception {
        String html = browser.open(browser.login("admin"), "IMPIFACE");
        // The INSERT button's control id is read from the page rather than fixed.
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        set("main_ifacename", "ASSETIMP");
        html = set("main_objectname", "NOSUCH");
        assertTrue(html, html.contains("There is no object NOSUCH."));
        set("main_objectname", "ASSET");
        html = set("main_impclass", "java.lang.String");
        assertTrue(html, html.contains("java.lang.String is not a class that imports"));
        set("main_impclass", "com.teldeto.mro.app.asset.bean.ImportAssetIface");
        // Each pair holds an attribute and its Excel column, counted from 1. Every new row first
        // tries column 1, and only ASSETNUM, the first, may take it. DESCRIPTION and LOCATION are
        // refused there because ASSETNUM already reads column 1, so they get columns 2 and 3.
        String[][] columns = { { "ASSETNUM", "1" }, { "DESCRIPTION", "2" }, { "LOCATION", "3" } };
        for (String[] column : columns) {
            post("event", "addrow", "targetid", "attributes");
            set("attributes_edit_attributename", column[0]);
            html = set("attributes_edit_excelcolnum", "1");
            assertEquals(!"1".equals(column[1]), html.contains("Excel column 1 is before the first or read by another attribute."));
            set("attributes_edit_excelcolnum", column[1]);
        }
        // An attribute the object lacks is refused. The row is set back to LOCATION before saving,
        // so three mapping rows are stored.
        html = set("attributes_edit_attributename", "NOFIELD");
        assertTrue(html, html.contains("NOFIELD is not a valid value of Attribute."));
        set("attributes_edit_attributename", "LOCATION");
        post("event", "SAVE", "targetid", "");
        assertEquals(3, rows("IMPDATA", "IFACENAME = 'ASSETIMP'"));

        // The first row holds headings, so the data rows are IMP1 and IMP2. SITEID still comes out
        // as MAIN even though no column maps it.
        byte[] file = excel(new String[] { "Asset", "Description", "Location" }, new String[] { "IMP1", "Imported one", "PLANT" },
            new String[] { "IMP2", "Imported two", "LINE1" });
        html = browser.upload("assets.xls", file, new String[0], "event", "importfile", "targetid", "main_file");
        assertTrue(html, html.contains("Rows imported: 2."));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'IMP1' and DESCRIPTION = 'Imported one' and LOCATION = 'PLANT' and SITEID = 'MAIN'"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'IMP2' and LOCATION = 'LINE1'"));
        // This file has IMP3 in row 2 and the existing IMP1 in row 3. The error names row 3 and
        // IMP3 is not stored either, so one bad row leaves the whole file unimported.
        html = browser.upload("assets.xls", excel(new String[] { "Asset" }, new String[] { "IMP3" }, new String[] { "IMP1" }), new String[0], "event", "importfile", "targetid", "main_file");
        assertTrue(html, html.contains("Nothing was imported: row 3"));
        assertEquals(0, rows("ASSET", "ASSETNUM = 'IMP3'"));
    }
}

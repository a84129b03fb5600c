/*
 * Tests the utility classes: MD5 digests, a zip round trip that must reject entries escaping the
 * target folder, finding and editing XML elements by id, filling SQL parameters from record
 * proxies, and strict date parsing. Each test works on its own inputs, and the zip test cleans up
 * its temporary folder.
 */
package com.teldeto.mro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.Test;

public class UtilTest {

    @Test
    public void md5OfKnownText() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringMD5Util.genStrMD5("abc"));
        // The length argument "16" keeps the first 16 hex digits of the same digest.
        assertEquals("900150983cd24fb0", StringMD5Util.genStrMD5ByLength("abc", "16"));
        // Same digest as above, but in upper case.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", StringMD5Util.makeMD5("abc"));
    }

    @Test
    public void zipThenUnzipGivesTheFilesBackAndEntriesMayNotLeaveTheTarget() throws Exception {
        File root = Files.createTempDirectory("ziptest").toFile();
        // The test relies on writeFile creating the missing folders src/sub.
        ZipFileUtil.writeFile(new File(root, "src/sub/a.txt").getPath(), "héllo");
        ZipFileUtil.zipFiles(new File(root, "src").getPath(), new File(root, "out.zip").getPath());
        ZipFileUtil.unzipFiles(new File(root, "out.zip").getPath(), new File(root, "dst").getPath());
        assertEquals("héllo", ZipFileUtil.getContent(new File(root, "dst/sub/a.txt").getPath()));

        // The entry "../evil.txt" resolves to root/evil.txt, one level above dst.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, "evil.zip")))) {
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.closeEntry();
        }
        try {
            ZipFileUtil.unzipFiles(new File(root, "evil.zip").getPath(), new File(root, "dst").getPath());
            fail("an entry outside the target folder was written");
        } catch (IOException expected) {
            // The exception must come before anything is written outside dst.
            assertFalse(new File(root, "evil.txt").exists());
        }
        ZipFileUtil.deleteFolder(root.getPath());
        assertFalse(root.exists());
    }

    @Test
    public void xmlIsFoundAndChangedById() {
        Document doc = XMLUtils.parseStringToXml("<page><section id=\"s1\"><textbox id=\"t1\" label=\"A\"/></section></page>");
        assertEquals("A", XMLUtils.getAttribute(XMLUtils.getElementById("t1", doc), "label"));
        assertTrue(XMLUtils.validateDuplicateId("t1"));
        assertFalse(XMLUtils.validateNullId("s1"));
        assertTrue(XMLUtils.validateNullId("t1"));

        Element first = XMLUtils.createElement("button");
        // Index 0 puts the button before the existing textbox, so it becomes the section's first
        // child.
        XMLUtils.insertElement("/page/section", first, doc, 0);
        assertEquals(first, XMLUtils.getChildrenElements(XMLUtils.getElementById("s1", doc)).get(0));
        assertTrue(XMLUtils.deleteElementById("t1", doc));
        assertNull(XMLUtils.getElementById("t1", doc));
    }

    @Test
    public void sqlParserFillsParametersAndLeavesLiteralsAlone() throws Exception {
        MroTable table = new MroTable();
        MroField qty = new MroField();
        qty.setFieldname("QTY");
        qty.setFieldtype("INTEGER");
        table.addField(qty);
        // The asset becomes the work order's parent. Both share a table that declares only QTY, as
        // INTEGER.
        IJpo asset = jpo("ASSET", null, table, "SITEID", "S1");
        IJpo wo = jpo("WORKORDER", asset, table, "QTY", "3.0", "DESCRIPTION", "it's");
        // :QTY reads "3.0" and prints 3 because the field is INTEGER. The quote in "it's" is
        // doubled. ASSET.SITEID walks up to the parent named ASSET. The quoted ':QTY' is left
        // alone. NOTE is unset, so getString gives "" and the parser writes null.
        assertEquals("QTY = 3 and DESCRIPTION = 'it''s' and SITEID = 'S1' and T = ':QTY' and N = null",
                MroSqlParser.parseMroSqlStr("QTY = :QTY and DESCRIPTION = :I.DESCRIPTION and SITEID = :I.ASSET.SITEID"
                        + " and T = ':QTY' and N = :I.NOTE", wo));
        // With the prefix "I", only :I. references are filled, so :X.SITEID stays as written.
        assertEquals("QTY = 3 and SITEID = :X.SITEID", MroSqlParser.parseMroSqlStr("QTY = :I.QTY and SITEID = :X.SITEID", wo, "I"));
    }

    @Test
    public void datesParseStrictlyAndFormatBack() {
        assertEquals("2024-02-29 13:05:00", DateUtils.format(DateUtils.parse("2024-02-29 13:05:00")));
        try {
            // 2023 is not a leap year, unlike the 2024 date above.
            DateUtils.parse("2023-02-29");
            fail("29 February 2023 was accepted");
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(StringUtil.isStrEmpty("  "));
    }

    /**
     * Builds a record proxy whose values are given as name, value pairs. A missing name makes
     * getString return "" but makes getDouble throw. Any other method throws, so the parser may
     * call only these five.
     */
    private static IJpo jpo(String name, IJpo parent, MroTable table, String... values) {
        Map<String, String> row = new HashMap<String, String>();
        for (int i = 0; i < values.length; i += 2) {
            row.put(values[i], values[i + 1]);
        }
        return (IJpo) Proxy.newProxyInstance(IJpo.class.getClassLoader(), new Class<?>[] { IJpo.class }, (p, m, a) -> {
            switch (m.getName()) {
            case "getName": return name;
            case "getParent": return parent;
            case "getTableInfo": return table;
            case "getString": return row.containsKey(a[0]) ? row.get(a[0]) : "";
            case "getDouble": return Double.valueOf(row.get(a[0]));
            default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }
}

package com.teldeto.mro.app.system.imglib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.imglib.data.ImgLibSet;
import com.teldeto.mro.jpo.IJpo;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Record images application driven by the browser's events, behind the licence check. */
public class ImgLibHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    @Test
    public void anImageIsUploadedForARecordViewedAndRemoved() throws Exception {
        browser.open(browser.login("admin"), "IMGLIB");
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_refobject", "value", "sys_domain");
        post("event", "setvalue", "targetid", "main_refobjectid", "value", "1");
        post("event", "SAVE", "targetid", "");
        byte[] png = new byte[5000];
        new Random(5).nextBytes(png);
        post("event", "recordimage", "targetid", "");
        String html = browser.upload("pump.png", png, new String[0], "event", "uploadimage", "targetid", "recordimage_file");
        IJpo image = ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0);
        assertArrayEquals(png, image.getBytes("IMAGE"));
        assertEquals("image/png", image.getString("MIMETYPE"));
        assertTrue(html, html.contains("/recordimage?table=IMGLIB&amp;id=" + image.getId() + "\""));
        post("event", "dialogok", "targetid", "recordimage_ok");

        html = post("event", "viewimage", "targetid", "");
        assertTrue(html, html.contains("The image") && html.contains("/recordimage?table=IMGLIB&amp;id=" + image.getId()));
        post("event", "dialogcancel", "targetid", "viewimage_close");

        post("event", "recordimage", "targetid", "");
        html = browser.upload("page.html", "<script>".getBytes(StandardCharsets.UTF_8), new String[0], "event", "uploadimage", "targetid", "recordimage_file");
        assertTrue(html, html.contains("Only images (jpg, jpeg, png, gif, bmp) can be uploaded."));
        assertArrayEquals(png, ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0).getBytes("IMAGE"));
        post("event", "removeimage", "targetid", "recordimage_remove");
        assertNull(ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0));
    }
}

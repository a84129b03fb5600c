/*
 * Checks record images end to end. The test saves an IMGLIB record that points at sys_domain id 1,
 * uploads 5000 seeded random bytes named pump.png, and reads the stored row back through
 * ImgLibSet.getImages. It then expects the page and the view dialog to show the image through a
 * /recordimage URL carrying that row's id. Uploading a non-image file is refused and leaves the
 * stored image as it was, and removing the image leaves no row.
 */
package com.teldeto.mro.app.system.imglib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.app.system.imglib.data.ImgLibSet;
import com.teldeto.mro.jpo.IJpo;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;

/** The Record images application driven by the browser's events. */
public class ImgLibHttpTest extends SystemAppTest {

    @Test
    public void anImageIsUploadedForARecordViewedAndRemovedAndOnlyImagesAreTaken() throws Exception {
        open("IMGLIB");
        event("INSERT", "");
        set("main_refobject", "sys_domain", "main_refobjectid", "1");
        event("SAVE", "");
        // The bytes are random rather than real PNG data, yet MIMETYPE is expected to be
        // image/png.
        byte[] png = new byte[5000];
        new Random(5).nextBytes(png);
        event("recordimage", "");
        String html = browser.upload("pump.png", png, new String[0], "event", "uploadimage", "targetid", "recordimage_file");
        // The reference was entered as sys_domain but is looked up as SYS_DOMAIN.
        IJpo image = ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0);
        assertArrayEquals(png, image.getBytes("IMAGE"));
        assertEquals("image/png", image.getString("MIMETYPE"));
        // The &amp; matches the HTML-escaped link in the page, and the closing quote makes sure
        // the whole id matched.
        String src = "/recordimage?table=IMGLIB&amp;id=" + image.getId() + "\"";
        assertTrue(html, html.contains(src));
        event("dialogok", "recordimage_ok");
        assertTrue(event("viewimage", "").contains(src));
        event("dialogcancel", "viewimage_close");

        event("recordimage", "");
        // The rejected upload has to leave the earlier image's bytes unchanged.
        html = browser.upload("page.html", "<script>".getBytes(StandardCharsets.UTF_8), new String[0], "event", "uploadimage", "targetid", "recordimage_file");
        assertTrue(html, html.contains("Only images (jpg, jpeg, png, gif, bmp) can be uploaded."));
        assertArrayEquals(png, ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0).getBytes("IMAGE"));
        event("removeimage", "recordimage_remove");
        assertNull(ImgLibSet.getImages("SYS_DOMAIN", 1).getJpo(0));
    }
}

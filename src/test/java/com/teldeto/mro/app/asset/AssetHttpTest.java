package com.teldeto.mro.app.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ASSET application driven by the events the browser posts. */
public class AssetHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** Makes a new asset from the toolbar with those values and saves it; gives the page. */
    private String newAsset(String html, String... kv) throws Exception {
        post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        for (int i = 0; i < kv.length; i += 2) {
            html = post("event", "setvalue", "targetid", kv[i], "value", kv[i + 1]);
        }
        return post("event", "SAVE", "targetid", "");
    }

    @Test
    public void createUnderAParentMoveAndChangeTheStatus() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSET");
        html = newAsset(html, "main_assetnum", "HTTPTOP", "main_description", "Top", "main_location", "PLANT");
        html = newAsset(html, "main_assetnum", "HTTPMID", "main_parent", "HTTPTOP");
        html = newAsset(html, "main_assetnum", "HTTPLOW", "main_parent", "HTTPMID");
        System.out.println(html);
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW' and ANCESTOR = 'HTTPMID' and HIERARCHYLEVELS = 1"));
        assertEquals(1, rows("ASSETANCESTOR", "ASSETNUM = 'HTTPLOW' and ANCESTOR = 'HTTPTOP' and HIERARCHYLEVELS = 2"));
        assertEquals(1, rows("ASSET", "ASSETNUM = 'HTTPLOW' and LOCATION = 'PLANT'"));

        html = post("event", "CHANGELOC", "targetid", Browser.find(html, "data-event=\"CHANGELOC\" data-ctrl=\"([^\"]+)\""));
        System.out.println(html);
    }
}

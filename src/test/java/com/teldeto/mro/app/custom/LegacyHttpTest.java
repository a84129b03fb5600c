/*
 * Drives the LEGACY application, where a case collects picked assets and only its author may
 * change it until it is approved. The setup adds two assets and a second login, lgclerk, which
 * copies ADMIN's person and password. Through a group, the clerk is granted each option listed for
 * LEGACY, so a refusal can come only from the authorship rule and not from missing rights.
 * openCase reopens a case by number as a given user, which lets the test switch between users.
 */
package com.teldeto.mro.app.custom;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The LEGACY application driven by the events the browser posts, behind the licence check. */
public class LegacyHttpTest extends AppHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        sql("insert into ASSET (ASSETNUM, DESCRIPTION, SITEID) values ('LGA1', 'Gearbox', 'MAIN'), ('LGA2', 'Motor', 'MAIN')",
            "insert into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'LGCLERK', 'lgclerk', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'",
            "insert into SYS_GROUP (GROUPNAME) values ('LGWRITERS')",
            "insert into SYS_GROUPUSER (GROUPNAME, USERID) values ('LGWRITERS', 'LGCLERK')",
            "insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) select 'LGWRITERS', APP, OPTIONNAME from SYS_SIGOPTION where APP = 'LEGACY'");
    }

    private String openCase(String user, String num) throws Exception {
        String html = browser.open(browser.login(user), "LEGACY");
        set("results_legacynum", "=" + num);
        // The list is filtered to the case number and row 0 is selected. The main tab is then
        // shown so its fields can be edited.
        post("event", "selectrow", "targetid", "results", "value", "0");
        return post("event", "changetab", "targetid", "legacy_tabs", "value", "legacy_main");
    }

    @Test
    public void aCaseTakesPickedAssetsAndOnlyItsAuthorChangesItUntilApproved() throws Exception {
        String html = browser.open(browser.login("admin"), "LEGACY");
        click(html, "INSERT");
        set("main_description", "Gearbox overheats");
        // Adding a row to the assets table leads to the selectasset dialog, where filtering on LGA
        // must list both seeded assets.
        post("event", "addrow", "targetid", "assets");
        set("selectasset_assetnum", "LGA");
        html = post("event", "filtertable", "targetid", "selectasset_assets");
        assertTrue(html, html.contains(">LGA1<") && html.contains(">LGA2<"));
        // Toggling row 0 picks LGA1. Toggling row 1 twice picks and then unpicks LGA2, so only
        // LGA1 enters the case, with its description copied.
        post("event", "toggledeleterow", "targetid", "selectasset_pick", "value", "0");
        post("event", "toggledeleterow", "targetid", "selectasset_pick", "value", "1");
        post("event", "toggledeleterow", "targetid", "selectasset_pick", "value", "1");
        post("event", "dialogok", "targetid", "selectasset");
        html = post("event", "SAVE", "targetid", "");
        // Case numbers are C followed by digits. The new case is a DRAFT whose author is the
        // saving user, ADMIN.
        String num = Browser.find(html, "id=\"main_legacynum_v\" data-ctrl=\"main_legacynum\" value=\"(C\\d+)\"");
        assertEquals(1, rows("LEGACY", "LEGACYNUM = '" + num + "' and AUTHOR = 'ADMIN' and STATUS = 'DRAFT' and CREATEDATE is not null"));
        assertEquals(1, rows("LEGACYASSET", "LEGACYNUM = '" + num + "' and ASSETNUM = 'LGA1' and DESCRIPTION = 'Gearbox'"));

        html = openCase("lgclerk", num);
        set("main_description", "Not the author");
        // The clerk's save is refused, and so is a delete after the edit is cleared. Both refusals
        // name the author.
        html = post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("Case " + num + " is changed by its author ADMIN alone."));
        click(html, "CLEAR");
        html = click(html, "DELETE");
        assertTrue(html, html.contains("Case " + num + " is changed by its author ADMIN alone."));

        html = openCase("admin", num);
        set("main_status", "APPR");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("LEGACY", "LEGACYNUM = '" + num + "' and STATUS = 'APPR'"));
        set("main_description", "After approval");
        html = post("event", "SAVE", "targetid", "");
        assertTrue(html, html.contains("Case " + num + " is approved and stays as it is."));
        click(html, "CLEAR");
        // A duplicate of the approved case starts again as a DRAFT with the same description and
        // its own LGA1 row, which gives two LGA1 rows in all.
        html = click(html, "DUPLICATE");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("LEGACY", "LEGACYNUM <> '" + num + "' and DESCRIPTION = 'Gearbox overheats' and STATUS = 'DRAFT'"));
        assertEquals(2, rows("LEGACYASSET", "ASSETNUM = 'LGA1'"));
    }
}

/*
 * Drives the class and specification pages through posted events and checks the stored rows. The
 * first test builds PUMP with a LANG specification bound to the LANGCODE domain, then PUMPX below
 * it. It follows the specification down into the child, where only domain values are taken. A
 * NUMERIC specification added to PUMP later reaches PUMPX too, and making PUMPX the parent of PUMP
 * is refused. The second test shows that an inherited NUMERIC specification with no domain, read
 * back from the database, takes a number and saves it.
 */
package com.teldeto.mro.app.assetcat;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;

/** The ASSETCAT application (classes and their specifications) driven by the events the browser posts. */
public class AssetCatHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    @Test
    public void aSpecificationGoesDownToTheClassesBelowAndIsCheckedAgainstItsDomain() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSETCAT");
        // The INSERT control id read from the first page is used again for the second class.
        String insert = Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\"");
        post("event", "INSERT", "targetid", insert);
        post("event", "setvalue", "targetid", "main_classnum", "value", "PUMP");
        post("event", "addrow", "targetid", "specs");
        post("event", "setvalue", "targetid", "specs_edit_assetattrid", "value", "LANG");
        post("event", "setvalue", "targetid", "specs_edit_domainid", "value", "LANGCODE");
        post("event", "SAVE", "targetid", "");
        // A top class gets a hierarchy path of just its own name.
        assertEquals(1, rows("CLASSSTRUCTURE", "CLASSNUM = 'PUMP' and HIERARCHYPATH = '/PUMP'"));

        post("event", "INSERT", "targetid", insert);
        post("event", "setvalue", "targetid", "main_classnum", "value", "PUMPX");
        post("event", "setvalue", "targetid", "main_parent", "value", "PUMP");
        html = post("event", "SAVE", "targetid", "");
        // The child's path is the parent's path with its own name added.
        assertEquals(1, rows("CLASSSTRUCTURE", "CLASSNUM = 'PUMPX' and HIERARCHYPATH = '/PUMP/PUMPX'"));
        // The parent's specification is copied into the child with the same attribute and domain,
        // marked as inherited from PUMP.
        assertEquals(1, rows("CLASSSPEC", "CLASSNUM = 'PUMPX' and ASSETATTRID = 'LANG' and DOMAINID = 'LANGCODE' and INHERITEDFROM = 'PUMP'"));

        // the inherited specification takes only a value of its domain
        post("event", "changetab", "targetid", "assetcat_tabs", "value", "assetcat_main");
        // Row 0 of PUMPX's specifications is the inherited LANG one.
        post("event", "selectrow", "targetid", "specs", "value", "0");
        html = post("event", "lookup", "targetid", "specs_edit_specvalue");
        // The lookup offers the values of LANGCODE.
        assertTrue(html, html.contains("data-value=\"EN\"") && html.contains("data-value=\"ZH\""));
        html = post("event", "setvalue", "targetid", "specs_edit_specvalue", "value", "XX");
        assertTrue(html, html.contains("XX is not a value of LANGCODE."));
        post("event", "setvalue", "targetid", "specs_edit_specvalue", "value", "EN");
        // The domain typed here does not reach the database: after the save the row still holds
        // LANGCODE with the value EN.
        html = post("event", "setvalue", "targetid", "specs_edit_domainid", "value", "NOSUCHDOMAIN");
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CLASSSPEC", "CLASSNUM = 'PUMPX' and SPECVALUE = 'EN' and DOMAINID = 'LANGCODE'"));

        // a specification added to the parent later goes down too; a number takes only a number
        post("event", "changetab", "targetid", "assetcat_tabs", "value", "assetcat_list");
        // The leading equals sign asks for PUMP only, not every class whose number starts with it.
        post("event", "setvalue", "targetid", "results_classnum", "value", "=PUMP");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "assetcat_tabs", "value", "assetcat_main");
        // PUMPX is PUMP's child, so taking it as PUMP's parent would close a loop and is refused.
        html = post("event", "setvalue", "targetid", "main_parent", "value", "PUMPX");
        assertTrue(html, html.contains("PUMPX is not"));
        post("event", "addrow", "targetid", "specs");
        post("event", "setvalue", "targetid", "specs_edit_assetattrid", "value", "SIZE");
        post("event", "setvalue", "targetid", "specs_edit_datatype", "value", "NUMERIC");
        // Saving PUMP with its new SIZE row also writes an inherited copy into PUMPX.
        post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("CLASSSPEC", "CLASSNUM = 'PUMPX' and ASSETATTRID = 'SIZE' and DATATYPE = 'NUMERIC' and INHERITEDFROM = 'PUMP'"));
        // Row 1 is SIZE on the class shown; a NUMERIC specification refuses text.
        post("event", "selectrow", "targetid", "specs", "value", "1");
        html = post("event", "setvalue", "targetid", "specs_edit_specvalue", "value", "big");
        assertTrue(html, html.contains("big is not a number."));
    }

    @Test
    public void anInheritedSpecificationWithoutADomainTakesAValue() throws Exception {
        String html = browser.open(browser.login("admin"), "ASSETCAT");
        browser.click(html, "INSERT");
        browser.set("main_classnum", "ENGINE");
        post("event", "addrow", "targetid", "specs");
        browser.set("specs_edit_assetattrid", "POWER");
        browser.set("specs_edit_datatype", "NUMERIC");
        // Saves ENGINE and, on the page the save returns, starts the next class.
        browser.click(post("event", "SAVE", "targetid", ""), "INSERT");
        browser.set("main_classnum", "ENGINEX");
        browser.set("main_parent", "ENGINE");
        post("event", "SAVE", "targetid", "");
        // the child class opened afresh, its specifications as read
        post("event", "changetab", "targetid", "assetcat_tabs", "value", "assetcat_list");
        browser.set("results_classnum", "=ENGINEX");
        post("event", "selectrow", "targetid", "results", "value", "0");
        post("event", "changetab", "targetid", "assetcat_tabs", "value", "assetcat_main");
        post("event", "selectrow", "targetid", "specs", "value", "0");
        // POWER has no domain, so any number is taken.
        browser.set("specs_edit_specvalue", "9");
        html = post("event", "SAVE", "targetid", "");
        // The page is the assertion message, so a refusal shows up in the failure.
        assertEquals(html, 1, rows("CLASSSPEC", "CLASSNUM = 'ENGINEX' and ASSETATTRID = 'POWER' and SPECVALUE = '9'"));
    }
}

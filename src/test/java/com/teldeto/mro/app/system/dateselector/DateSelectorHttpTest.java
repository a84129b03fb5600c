/*
 * Drives the DATESELECTOR application with setvalue and reloadlist posts and checks the cron text
 * it builds against Quartz's own CronExpression parser. Each test makes its own Browser, so its
 * pattern fields start empty; in the first test each reloadlist on pattern_make rebuilds the
 * pattern from all the fields set so far, and the second checks a repeat that is refused when it
 * is set.
 */
package com.teldeto.mro.app.system.dateselector;

import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.CronExpression;

/** A repeating date pattern made in the DATESELECTOR application is a schedule as the cron tasks read it. */
public class DateSelectorHttpTest {
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    @Test
    public void aMonthlyPatternIsMadeAndOnesThatCannotRunAreRefused() throws Exception {
        Browser browser = new Browser();
        browser.login("admin");
        browser.post("event", "changeapp", "value", "DATESELECTOR");
        browser.post("event", "setvalue", "targetid", "pattern_attime", "value", "7:30");
        browser.post("event", "setvalue", "targetid", "pattern_monthday", "value", "15");
        browser.post("event", "setvalue", "targetid", "pattern_monthrepeat", "value", "3");
        String html = browser.post("event", "reloadlist", "targetid", "pattern_make");
        // The built pattern is read back from the value of the pattern_pattern control.
        String pattern = Browser.find(html, "data-ctrl=\"pattern_pattern\" value=\"([^\"]+)\"");
        // In Quartz the fields are seconds, minutes, hours, day of month, month and day of week,
        // so 0 30 7 15 1/3 ? is 7:30 on the 15th every third month from January; the page must
        // also show when it fires next.
        assertTrue(html, "0 30 7 15 1/3 ?".equals(pattern) && CronExpression.isValidExpression(pattern) && html.contains("it fires next at"));

        // With month 6 and day 31 the pattern becomes 0 30 7 31 6 ?, the 31st of June, a day that
        // never comes, so it never fires.
        browser.post("event", "setvalue", "targetid", "pattern_yearmonth", "value", "6");
        browser.post("event", "setvalue", "targetid", "pattern_yearday", "value", "31");
        html = browser.post("event", "reloadlist", "targetid", "pattern_make");
        assertTrue(html, html.contains("The pattern 0 30 7 31 6 ? never fires."));
        // XYZ is no weekday, so Quartz cannot read MON,XYZ.
        browser.post("event", "setvalue", "targetid", "pattern_radioweek", "value", "true");
        browser.post("event", "setvalue", "targetid", "pattern_weekdays", "value", "MON,XYZ");
        html = browser.post("event", "reloadlist", "targetid", "pattern_make");
        assertTrue(html, html.contains("The pattern 0 30 7 ? * MON,XYZ is not one the cron tasks can read"));
        // Hour 25 is refused as a time of day before any pattern is built.
        browser.post("event", "setvalue", "targetid", "pattern_attime", "value", "25:00");
        assertTrue(browser.post("event", "reloadlist", "targetid", "pattern_make").contains("The time 25:00 is not a time of day"));
    }

    @Test
    public void aRepeatOfNoMonthsIsRefused() throws Exception {
        Browser browser = new Browser();
        browser.login("admin");
        browser.post("event", "changeapp", "value", "DATESELECTOR");
        browser.post("event", "setvalue", "targetid", "pattern_monthday", "value", "28");
        // A repeat of 0 months is refused by the setvalue itself.
        assertTrue(browser.post("event", "setvalue", "targetid", "pattern_monthrepeat", "value", "0").contains("Every 0 months is no repeat"));
    }
}

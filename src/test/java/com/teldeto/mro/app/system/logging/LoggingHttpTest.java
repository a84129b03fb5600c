package com.teldeto.mro.app.system.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.logging.LoggerFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Logging application driven by the browser's events, behind the licence check. */
public class LoggingHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** A logger (or the child logger of the current one) with that level and appenders. */
    private void logger(String table, String name, String level, String appenders) throws Exception {
        post("event", table == null ? "INSERT" : "addrow", "targetid", table == null ? "" : table);
        String prefix = table == null ? "main_" : "main_children_edit_";
        post("event", "setvalue", "targetid", prefix + "logger", "value", name);
        post("event", "setvalue", "targetid", prefix + "loglevel", "value", level);
        post("event", "setvalue", "targetid", prefix + "appenders", "value", appenders);
    }

    @Test
    public void levelsSavedAndAppliedChangeWhatTheAppenderWrites() throws Exception {
        browser.open(browser.login("admin"), "LOGGING");
        post("event", "appenders", "targetid", "");
        post("event", "addrow", "targetid", "appenders_table");
        post("event", "setvalue", "targetid", "appenders_edit_appender", "value", "T17FILE");
        post("event", "setvalue", "targetid", "appenders_edit_pattern", "value", "%p %c %m%n");
        post("event", "setvalue", "targetid", "appenders_edit_filename", "value", "t17-logging.log");
        post("event", "setvalue", "targetid", "appenders_edit_size", "value", "1MB");
        post("event", "setvalue", "targetid", "appenders_edit_backups", "value", "2");
        post("event", "dialogok", "targetid", "appenders");
        logger(null, "t17", "DEBUG", "T17FILE");
        logger("main_children", "t17.quiet", "INFO", "");
        post("event", "setvalue", "targetid", "main_children_edit_loglevel", "value", "ERROR");
        post("event", "SAVE", "targetid", "");
        String html = post("event", "APPLY", "targetid", "");
        assertTrue(html, html.contains("The saved logging settings are in force."));

        Logger.getLogger("t17").debug("debug seen");
        Logger.getLogger("t17.quiet").warn("warning not seen");
        Logger.getLogger("t17.quiet").error("error seen");
        String log = new String(Files.readAllBytes(new File(LoggerFile.getFileName("t17-logging.log")).toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("DEBUG t17 debug seen") && log.contains("ERROR t17.quiet error seen"));
        assertFalse(log.contains("not seen"));

        post("event", "GENLOGPROP", "targetid", "");
        String props = browser.bytes.toString("UTF-8");
        assertTrue(props, props.contains("log4j.logger.t17=DEBUG, T17FILE") && props.contains("log4j.appender.T17FILE.MaxBackupIndex=2"));
    }

    @Test
    public void namesLevelsFilesAndUsedAppendersAreChecked() throws Exception {
        browser.open(browser.login("admin"), "LOGGING");
        logger(null, "t17rules", "LOUD", "");
        String html = post("event", "setvalue", "targetid", "main_logger", "value", "t17 rules");
        assertTrue(html, html.contains("t17 rules is no logger name"));
        assertEquals("log4j.logger.t17rules", browser.find(html, "id=\"main_logkey_v\"[^>]*value=\"([^\"]*)\""));
        html = post("event", "setvalue", "targetid", "main_loglevel", "value", "LOUD");
        assertTrue(html, html.contains("mro-message"));
        logger("main_children", "other.child", "INFO", "");
        html = post("event", "setvalue", "targetid", "main_children_edit_logger", "value", "other.child");
        assertTrue(html, html.contains("must start with the name of its parent, t17rules"));
        html = post("event", "APPLY", "targetid", "");
        assertTrue(html, html.contains("Save or clear the changes first."));
        post("event", "CLEAR", "targetid", "");

        post("event", "appenders", "targetid", "");
        post("event", "setvalue", "targetid", "appenders_appender", "value", "Rolling");
        post("event", "filtertable", "targetid", "appenders_table");
        assertTrue(post("event", "setvalue", "targetid", "appenders_edit_size", "value", "ten").contains("ten is no file size"));
        assertTrue(post("event", "setvalue", "targetid", "appenders_edit_backups", "value", "0").contains("At least one backup file"));
        html = post("event", "toggledeleterow", "targetid", "appenders_table", "value", "0");
        assertTrue(html, html.contains("The appender Rolling cannot be deleted: the logger rootLogger uses it."));
        post("event", "dialogcancel", "targetid", "appenders");
    }
}

/*
 * Checks the Logging application through browser events. The first test adds appender TSTFILE,
 * saves logger tst at DEBUG writing to it with child tst.quiet at ERROR, and applies the saved
 * settings. It then writes log4j messages and reads the appender's file to check which lines got
 * through, and downloads the generated properties. The second test checks the rules for names,
 * levels, child names, file sizes, backups and appenders that are in use, and checks that APPLY
 * needs unsaved changes saved or cleared first.
 */
package com.teldeto.mro.app.system.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.logging.LoggerFile;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.log4j.Logger;
import org.junit.Test;

/** The Logging application driven by the browser's events. */
public class LoggingHttpTest extends SystemAppTest {

    /**
     * The pattern prints level, logger and message, so each line reads like "DEBUG tst debug
     * seen". APPLY succeeds only after SAVE.
     */
    @Test
    public void levelsSavedAndAppliedChangeWhatTheAppenderWrites() throws Exception {
        open("LOGGING");
        event("appenders", "");
        event("addrow", "appenders_table");
        set("appenders_edit_appender", "TSTFILE", "appenders_edit_pattern", "%p %c %m%n", "appenders_edit_filename", "tst-logging.log",
            "appenders_edit_size", "1MB", "appenders_edit_backups", "2");
        event("dialogok", "appenders");
        event("INSERT", "");
        set("main_logger", "tst", "main_loglevel", "DEBUG", "main_appenders", "TSTFILE");
        event("addrow", "main_children");
        set("main_children_edit_logger", "tst.quiet", "main_children_edit_loglevel", "ERROR");
        event("SAVE", "");
        assertTrue(event("APPLY", "").contains("The saved logging settings are in force."));

        // tst.quiet has no appender of its own, so its error reaches the file through log4j's
        // additivity, while its warning falls below its ERROR level.
        Logger.getLogger("tst").debug("debug seen");
        Logger.getLogger("tst.quiet").warn("warning not seen");
        Logger.getLogger("tst.quiet").error("error seen");
        // LoggerFile.getFileName gives the path of the file that the appender's file name refers
        // to.
        String log = new String(Files.readAllBytes(Paths.get(LoggerFile.getFileName("tst-logging.log"))), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("DEBUG tst debug seen") && log.contains("ERROR tst.quiet error seen") && !log.contains("not seen"));

        // GENLOGPROP sends a properties file into browser.bytes with the logger line and
        // MaxBackupIndex 2.
        event("GENLOGPROP", "");
        String props = browser.bytes.toString("UTF-8");
        assertTrue(props, props.contains("log4j.logger.tst=DEBUG, TSTFILE") && props.contains("log4j.appender.TSTFILE.MaxBackupIndex=2"));
    }

    @Test
    public void namesLevelsFilesAndUsedAppendersAreChecked() throws Exception {
        open("LOGGING");
        event("INSERT", "");
        // tstrules is set first, then "tst rules" is refused, and the log key still shows
        // log4j.logger.tstrules.
        String html = set("main_logger", "tstrules", "main_logger", "tst rules");
        assertTrue(html, html.contains("tst rules is no logger name"));
        assertEquals("log4j.logger.tstrules", Browser.find(html, "id=\"main_logkey_v\"[^>]*value=\"([^\"]*)\""));
        assertTrue(set("main_loglevel", "LOUD").contains("mro-message"));
        event("addrow", "main_children");
        assertTrue(set("main_children_edit_logger", "other.child").contains("must start with the name of its parent, tstrules"));
        assertTrue(event("APPLY", "").contains("Save or clear the changes first."));
        event("CLEAR", "");

        // Filtering on Rolling puts that appender in row 0, where a size of "ten" and 0 backups
        // are refused. It cannot be deleted while rootLogger uses it.
        event("appenders", "");
        set("appenders_appender", "Rolling");
        event("filtertable", "appenders_table");
        assertTrue(set("appenders_edit_size", "ten").contains("ten is no file size"));
        assertTrue(set("appenders_edit_backups", "0").contains("At least one backup file"));
        assertTrue(event("toggledeleterow", "appenders_table", "0").contains("The appender Rolling cannot be deleted: the logger rootLogger uses it."));
        event("dialogcancel", "appenders");
    }
}

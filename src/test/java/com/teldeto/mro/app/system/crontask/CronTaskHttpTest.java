package com.teldeto.mro.app.system.crontask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.crontask.CronTaskManager;
import com.teldeto.mro.system.crontask.ExampleJob;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Cron tasks application driven by the browser's events, behind the licence check. */
public class CronTaskHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        CronTaskManager.getCronTaskManager().start();
    }

    @AfterClass
    public static void stop() {
        CronTaskManager.getCronTaskManager().shutdown();
    }

    static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    private String post(String... kv) throws Exception {
        return browser.post(kv);
    }

    /** A new task with one instance, every second, that keeps history, saved. */
    private void newTask(String name, String active) throws Exception {
        browser.open(browser.login("admin"), "CRONTASK");
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_crontaskname", "value", name);
        post("event", "setvalue", "targetid", "main_classname", "value", ExampleJob.class.getName());
        post("event", "addrow", "targetid", "main_instances");
        post("event", "setvalue", "targetid", "main_instances_edit_name", "value", "EVERYSECOND");
        post("event", "setvalue", "targetid", "main_instances_edit_schedule", "value", "* * * * * ?");
        post("event", "setvalue", "targetid", "main_instances_edit_active", "value", active);
        post("event", "setvalue", "targetid", "main_instances_edit_keephistory", "value", "1");
        post("event", "addrow", "targetid", "main_params");
        post("event", "setvalue", "targetid", "main_params_edit_parameter", "value", "KEEPDAYS");
        post("event", "setvalue", "targetid", "main_params_edit_value", "value", "3");
        post("event", "SAVE", "targetid", "");
    }

    @Test
    public void anInstanceAddedAndReloadedRunsOnItsScheduleKeepsHistoryAndIsDeleted() throws Exception {
        newTask("T17EVERY", "1");
        assertEquals(1, rows("SYS_CRONTASKPARAM", "CRONTASKNAME = 'T17EVERY' and VALUE = '3'"));
        String html = post("event", "reload", "targetid", "");
        assertTrue(html, html.contains("Reload the instances of the task") && html.contains(">EVERYSECOND<"));
        post("event", "dialogok", "targetid", "reload");
        assertEquals(1, rows("SYS_CRONTASKINSTANCE", "CRONTASKNAME = 'T17EVERY' and RELOADREQTIME is not null"));
        for (long end = System.currentTimeMillis() + 8000; rows("SYS_CRONTASKHISTORY", "CRONTASKNAME = 'T17EVERY'") < 2
            && System.currentTimeMillis() < end; Thread.sleep(200)) {
        }
        assertTrue(rows("SYS_CRONTASKHISTORY", "CRONTASKNAME = 'T17EVERY' and ACTIVITY = 'ACTION'") >= 2);
        post("event", "CLEAR", "targetid", "");
        html = post("event", "selectrow", "targetid", "main_instances", "value", "0");
        assertTrue(html, html.contains("<td>ACTION</td>"));

        long id = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKINSTANCE").getJpoByValue("CRONTASKNAME", "T17EVERY").getId();
        assertTrue(CronTaskManager.getCronTaskManager().jobIsExisist(id));
        post("event", "toggledeleterow", "targetid", "main_instances", "value", "0");
        post("event", "SAVE", "targetid", "");
        assertEquals(0, rows("SYS_CRONTASKINSTANCE", "CRONTASKNAME = 'T17EVERY'") + rows("SYS_CRONTASKPARAM", "CRONTASKNAME = 'T17EVERY'"));
        assertFalse(CronTaskManager.getCronTaskManager().jobIsExisist(id));
    }

    @Test
    public void aTaskNeedsAJobClassAnInstanceACronScheduleAndReloadSavedChanges() throws Exception {
        newTask("T17RULES", "0");
        String html = post("event", "setvalue", "targetid", "main_instances_edit_schedule", "value", "every day");
        assertTrue(html, html.contains("every day is not a valid cron schedule."));
        html = post("event", "setvalue", "targetid", "main_instances_edit_name", "value", "OTHER");
        assertTrue(html, html.contains("A saved cron task instance keeps its name"));
        post("event", "setvalue", "targetid", "main_description", "value", "unsaved");
        html = post("event", "reload", "targetid", "");
        html = post("event", "dialogok", "targetid", "reload");
        assertTrue(html, html.contains("Save or clear the changes first."));
        assertEquals(0, rows("SYS_CRONTASKINSTANCE", "CRONTASKNAME = 'T17RULES' and RELOADREQTIME is not null"));
        post("event", "CLEAR", "targetid", "");
        post("event", "INSERT", "targetid", "");
        post("event", "setvalue", "targetid", "main_crontaskname", "value", "T17STRING");
        html = post("event", "setvalue", "targetid", "main_classname", "value", "java.lang.String");
        assertTrue(html, html.contains("java.lang.String is not a Quartz job class."));
        post("event", "CLEAR", "targetid", "");
    }
}

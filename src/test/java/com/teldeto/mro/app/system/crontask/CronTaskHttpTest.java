/*
 * Drives the Cron tasks application through the open, event, set and sql helpers of SystemAppTest,
 * with the CronTaskManager scheduler started for the class and shut down after it. newTask builds
 * and saves a task of ExampleJob with one instance and one parameter; the first test makes it
 * active, asks for a reload, waits for history and then deletes the instance, while the second
 * saves it inactive to check the field rules and the reload guard. Scheduler state is read through
 * jobIsExisist with the instance id taken from the database.
 */
package com.teldeto.mro.app.system.crontask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.app.system.SystemAppTest;
import com.teldeto.mro.system.crontask.CronTaskManager;
import com.teldeto.mro.system.crontask.ExampleJob;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Cron tasks application driven by the browser's events. */
public class CronTaskHttpTest extends SystemAppTest {

    @BeforeClass
    public static void start() throws Exception {
        // The scheduler has to run for a reloaded instance to be scheduled and write history.
        CronTaskManager.getCronTaskManager().start();
    }

    @AfterClass
    public static void stop() {
        // Stops the scheduler once, after every test of the class.
        CronTaskManager.getCronTaskManager().shutdown();
    }

    /** A new task of ExampleJob whose instance runs every second and keeps history, saved. */
    private void newTask(String name, String active) throws Exception {
        open("CRONTASK");
        event("INSERT", "");
        set("main_crontaskname", name, "main_classname", ExampleJob.class.getName());
        event("addrow", "main_instances");
        set("main_instances_edit_name", "EVERYSECOND", "main_instances_edit_schedule", "* * * * * ?",
            "main_instances_edit_active", active, "main_instances_edit_keephistory", "1");
        event("addrow", "main_params");
        set("main_params_edit_parameter", "KEEPDAYS", "main_params_edit_value", "3");
        event("SAVE", "");
    }

    @Test
    public void anInstanceAddedAndReloadedRunsOnItsScheduleKeepsHistoryAndIsDeleted() throws Exception {
        newTask("TSTEVERY", "1");
        assertEquals(1, sql("select count(*) from SYS_CRONTASKPARAM where CRONTASKNAME = 'TSTEVERY' and VALUE = '3'"));
        // reload opens a dialog listing the task's instances, and dialogok confirms it.
        String html = event("reload", "");
        assertTrue(html, html.contains("Reload the instances of the task") && html.contains(">EVERYSECOND<"));
        event("dialogok", "reload");
        // The instance id is read once the reload request time is set, to ask the scheduler about
        // it afterwards.
        long id = sql("select SYS_CRONTASKINSTANCEID from SYS_CRONTASKINSTANCE where CRONTASKNAME = 'TSTEVERY' and RELOADREQTIME is not null");
        // Polls every 200 ms for up to 8 seconds until at least two history rows exist; the loop
        // has no body and no assertion, so running out of time just moves on.
        for (long end = System.currentTimeMillis() + 8000; sql("select count(*) from SYS_CRONTASKHISTORY where CRONTASKNAME = 'TSTEVERY'") < 2
            && System.currentTimeMillis() < end; Thread.sleep(200)) {
        }
        event("CLEAR", "");
        html = event("selectrow", "main_instances", "0");
        // After CLEAR, selecting instance row 0 must show its history rows in the page.
        assertTrue(html, html.contains("<td>ACTION</td>"));
        assertTrue(CronTaskManager.getCronTaskManager().jobIsExisist(id));

        // Marking the instance deleted and saving must remove the instance and parameter rows and
        // the job from the scheduler.
        event("toggledeleterow", "main_instances", "0");
        event("SAVE", "");
        assertEquals(0, sql("select count(*) from SYS_CRONTASKINSTANCE where CRONTASKNAME = 'TSTEVERY'")
            + sql("select count(*) from SYS_CRONTASKPARAM where CRONTASKNAME = 'TSTEVERY'"));
        assertFalse(CronTaskManager.getCronTaskManager().jobIsExisist(id));
    }

    @Test
    public void aTaskNeedsAJobClassAnInstanceACronScheduleAndReloadSavedChanges() throws Exception {
        newTask("TSTRULES", "0");
        // A text that is not a cron expression is refused as a schedule.
        assertTrue(set("main_instances_edit_schedule", "every day").contains("every day is not a valid cron schedule."));
        // The name of an instance already saved cannot be changed.
        assertTrue(set("main_instances_edit_name", "OTHER").contains("A saved cron task instance keeps its name"));
        set("main_description", "unsaved");
        event("reload", "");
        // With an unsaved change the reload is refused and no reload request time is written.
        assertTrue(event("dialogok", "reload").contains("Save or clear the changes first."));
        assertEquals(0, sql("select count(*) from SYS_CRONTASKINSTANCE where CRONTASKNAME = 'TSTRULES' and RELOADREQTIME is not null"));
        event("CLEAR", "");
        event("INSERT", "");
        // A class that is not a Quartz job is refused as the job class.
        assertTrue(set("main_crontaskname", "TSTSTRING", "main_classname", "java.lang.String").contains("java.lang.String is not a Quartz job class."));
        event("CLEAR", "");
    }
}

/*
 * Runs the cron task manager against real task rows. One instance records a run and is then
 * removed, one has its history trimmed to HISTORYNUM, and a history clear job deletes rows older
 * than its KEEPDAYS. Setup saves every task, instance, old history row and parameter before
 * start(), so the manager sees them all at once. The tests then poll SYS_CRONTASKHISTORY until the
 * expected counts appear.
 */
package com.teldeto.mro.system.crontask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CronTaskManagerTest {
    private static long exampleId;
    private static long trimmedId;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // CTM_TRIM keeps only 2 history rows, while the example and clear tasks keep 100.
        exampleId = addInstance("CTM_EXAMPLE", ExampleJob.class, 100);
        trimmedId = addInstance("CTM_TRIM", MroJobTest.class, 2);
        IJpoSet old = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKHISTORY");
        // Four OLD rows for CTM_TRIM, which are expected to go once new runs push its history past
        // 2.
        for (int i = 0; i < 4; i++) {
            IJpo row = old.addJpo();
            row.setValue("CRONTASKNAME", "CTM_TRIM");
            row.setValue("INSTANCENAME", "EVERYSECOND");
            row.setValue("ACTIVITY", "OLD");
        }
        IJpo aged = old.addJpo();
        aged.setValue("CRONTASKNAME", "CTM_AGED");
        aged.setValue("INSTANCENAME", "ONCE");
        aged.setValue("ACTIVITY", "OLD");
        // ENDTIME is ten days back (10 × 24 × 3600 × 1000 ms), older than the one day kept by the
        // clear job below.
        aged.setValue("ENDTIME", new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));
        old.save();
        IJpoSet clear = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKINSTANCE");
        // The CTM_CLEAR instance is saved first and then fetched again by its id, so that a
        // KEEPDAYS parameter can be added to it.
        clear.setUserWhere("SYS_CRONTASKINSTANCEID = " + addInstance("CTM_CLEAR", CronTaskHistoryClearJob.class, 100));
        IJpo keep = clear.getJpo(0).getJpoSet("PARAMS").addJpo();
        keep.setValue("PARAMETER", CronTaskHistoryClearJob.KEEPDAYS);
        keep.setValue("VALUE", "1");
        clear.save();
        // Started last, after every row above is saved.
        CronTaskManager.getCronTaskManager().start();
    }

    @AfterClass
    public static void stop() {
        CronTaskManager.getCronTaskManager().shutdown();
    }

    /**
     * Saves a task with one instance that is active, keeps history and has a schedule with every
     * field a wildcard, then returns the instance's id.
     */
    private static long addInstance(String taskName, Class<?> jobClass, int historyNum) throws MroException {
        IJpoSet tasks = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASK");
        IJpo task = tasks.addJpo();
        task.setValue("CRONTASKNAME", taskName);
        task.setValue("CLASSNAME", jobClass.getName());
        IJpo instance = task.getJpoSet("INSTANCES").addJpo();
        instance.setValue("INSTANCENAME", "EVERYSECOND");
        instance.setValue("SCHEDULE", "* * * * * ?");
        instance.setValue("ACTIVE", true);
        instance.setValue("KEEPHISTORY", true);
        instance.setValue("HISTORYNUM", historyNum);
        tasks.save();
        return instance.getId();
    }

    private static int historyRows(String taskName, String where) throws MroException {
        IJpoSet rows = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKHISTORY");
        rows.setUserWhere("CRONTASKNAME = '" + taskName + "' and " + where);
        return rows.count();
    }

    /**
     * Polls every 200 ms for up to 8 seconds and returns true once the count equals rows exactly.
     */
    private static boolean waitFor(String taskName, String where, int rows) throws Exception {
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            if (historyRows(taskName, where) == rows) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void activeInstanceRunsKeepsHistoryAndIsRemoved() throws Exception {
        CronTaskManager manager = CronTaskManager.getCronTaskManager();
        assertTrue(manager.jobIsExisist(exampleId));
        // Waits for at least one ACTION row; the assertion fails the test if 8 seconds pass first.
        for (long end = System.currentTimeMillis() + 8000; historyRows("CTM_EXAMPLE", "ACTIVITY = 'ACTION'") == 0; Thread.sleep(200)) {
            assertTrue("no run recorded within 8 seconds", System.currentTimeMillis() < end);
        }
        manager.removeCronTaskJob(exampleId);
        assertFalse(manager.jobIsExisist(exampleId));
        // Removing the job records exactly one STOP row.
        assertEquals(1, historyRows("CTM_EXAMPLE", "ACTIVITY = 'STOP'"));
    }

    @Test
    public void historyClearJobRemovesRowsOlderThanItsDays() throws Exception {
        assertTrue(waitFor("CTM_AGED", "ACTIVITY = 'OLD'", 0));
    }

    @Test
    public void historyIsTrimmedToHistoryNum() throws Exception {
        assertTrue("the rows older than the newest two go", waitFor("CTM_TRIM", "ACTIVITY = 'OLD'", 0));
        // Both checks poll: the four OLD rows must go, and exactly 2 ACTION rows must remain, the
        // HISTORYNUM set for CTM_TRIM.
        assertTrue(waitFor("CTM_TRIM", "ACTIVITY = 'ACTION'", 2));
    }
}

/*
 * Exercises the Jpo persistence layer through the system UserServer. getJpoSet opens a set by
 * table name, addJpo and setValue stage changes in memory, save writes the whole set, and reset
 * re-reads it from the database. Tests cover the record life cycle, a child set saved with its
 * parent, paged loading, refusal of stale writes, and status changes with their history rows. The
 * UserServer is fetched once and shared. Saved tasks such as T1, T2, P0 to P6 and R1 are not
 * removed by the tests.
 */
package com.teldeto.mro.jpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.crontask.data.SysCrontaskInstance;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.UserServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class JpoTest {
    private static UserServer us;

    @BeforeClass
    public static void start() throws Exception {
        us = TestDb.start().getSystemUserServer();
    }

    /**
     * Adds an unsaved cron task with the given name and the ExampleJob class; the caller decides
     * when the set is saved.
     */
    private static IJpo addTask(IJpoSet tasks, String name) throws MroException {
        IJpo task = tasks.addJpo();
        task.setValue("CRONTASKNAME", name);
        task.setValue("CLASSNAME", "com.teldeto.mro.system.crontask.ExampleJob");
        return task;
    }

    @Test
    public void addSaveReloadChangeDelete() throws Exception {
        IJpoSet tasks = us.getJpoSet("SYS_CRONTASK");
        IJpo task = addTask(tasks, "T1");
        assertTrue(task.isNew());
        tasks.save();
        // A lower-case table name opens the same table.
        IJpoSet again = us.getJpoSet("sys_crontask");
        again.setUserWhere("CRONTASKNAME = 'T1'");
        IJpo loaded = again.getJpo(0);
        assertEquals("com.teldeto.mro.system.crontask.ExampleJob", loaded.getString("CLASSNAME"));
        assertEquals(task.getId(), loaded.getId());
        // Once a task is saved its class name is fixed: setValue throws notupdatecronname and the
        // old value stays in place.
        try {
            loaded.setValue("CLASSNAME", "x.Other");
            fail("the class name of a saved task is fixed");
        } catch (MroException e) {
            assertEquals("notupdatecronname", e.getKey());
        }
        assertEquals("com.teldeto.mro.system.crontask.ExampleJob", loaded.getString("CLASSNAME"));
        loaded.setValue("DESCRIPTION", "changed");
        again.save();
        // reset re-reads the rows, so this confirms the new description was written.
        assertEquals("changed", again.reset().getJpo(0).getString("DESCRIPTION"));

        IJpoSet instances = us.getJpoSet("SYS_CRONTASKINSTANCE");
        // The user where is set before adding so that reset afterwards finds exactly this
        // instance.
        instances.setUserWhere("INSTANCENAME = 'DEL'");
        IJpo inst = instances.addJpo();
        // addJpo on this table produces the SysCrontaskInstance class rather than a plain record.
        assertTrue(inst instanceof SysCrontaskInstance);
        inst.setValue("CRONTASKNAME", "T1");
        inst.setValue("INSTANCENAME", "DEL");
        inst.setValue("SCHEDULE", "0 0 * * * ?");
        instances.save();
        // delete only marks the record; the following save removes the row, and the count after
        // reset is 0.
        instances.reset().getJpo(0).delete();
        instances.save();
        assertEquals(0, instances.reset().count());
    }

    @Test
    public void fieldActionAndChildSetSavedWithParent() throws Exception {
        IJpoSet tasks = us.getJpoSet("SYS_CRONTASK");
        IJpo task = addTask(tasks, "T2");
        // A child set taken from the unsaved parent fills CRONTASKNAME of a new child from the
        // parent.
        IJpoSet instances = task.getJpoSet("INSTANCES");
        IJpo inst = instances.addJpo();
        assertEquals("T2", inst.getString("CRONTASKNAME"));
        inst.setValue("INSTANCENAME", "I1");
        inst.setValue("SCHEDULE", "0 0 * * * ?");
        // Setting KEEPHISTORY to true turns MAXRUN on through a field action.
        assertFalse(inst.getBoolean("MAXRUN"));
        inst.setValue("KEEPHISTORY", true);
        assertTrue(inst.getBoolean("MAXRUN"));
        // The blank second instance makes the whole save fail with required. The check below finds
        // no T2 task, so neither the parent nor the valid child was written.
        IJpo bad = instances.addJpo();
        try {
            tasks.save();
            fail("the new instance lacks its required name");
        } catch (MroException e) {
            assertEquals("required", e.getKey());
        }
        IJpoSet check = us.getJpoSet("SYS_CRONTASK");
        check.setUserWhere("CRONTASKNAME = 'T2'");
        assertNull("nothing of a failed save is written", check.getJpo(0));
        // With the blank child deleted, one save writes the parent and its single child together.
        bad.delete();
        tasks.save();
        IJpo saved = check.reset().getJpo(0);
        assertEquals(1, saved.getJpoSet("INSTANCES").count());
        assertTrue(saved.getJpoSet("INSTANCES").getJpo(0).getBoolean("MAXRUN"));
    }

    @Test
    public void pagedLoadingWithWhereAndOrder() throws Exception {
        IJpoSet tasks = us.getJpoSet("SYS_CRONTASK");
        for (int i = 0; i < 7; i++) {
            addTask(tasks, "P" + i);
        }
        tasks.save();
        JpoSet paged = (JpoSet) us.getJpoSet("SYS_CRONTASK");
        // Cache mode 1 with three rows per page means the rows past index 2 come from pages loaded
        // later. count still reports all 7 matches.
        paged.setCacheMode(1);
        paged.setRowsPerPage(3);
        paged.setUserWhere("CRONTASKNAME like 'P%'");
        paged.setOrderBy("CRONTASKNAME desc");
        assertEquals(7, paged.count());
        // In descending order index 0 is P6 and index i is P(6 - i), so index 4 is P2 and index 6
        // is P0. Index 7 lies past the end and gives null.
        assertEquals("P6", paged.getJpo(0).getString("CRONTASKNAME"));
        assertEquals("P2", paged.moveTo(4).getString("CRONTASKNAME"));
        assertEquals("P0", paged.getJpo(6).getString("CRONTASKNAME"));
        assertNull(paged.getJpo(7));
    }

    @Test
    public void staleRowstampIsRefused() throws Exception {
        addTask(us.getJpoSet("SYS_CRONTASK"), "R1").getThisJpoSet().save();
        // Both sets read R1 before either one saves. After first saves twice, the rowstamp held by
        // second is stale, so its save must fail with rowstampchanged.
        IJpoSet first = us.getJpoSet("SYS_CRONTASK");
        first.setUserWhere("CRONTASKNAME = 'R1'");
        IJpoSet second = us.getJpoSet("SYS_CRONTASK");
        second.setUserWhere("CRONTASKNAME = 'R1'");
        first.getJpo(0).setValue("DESCRIPTION", "first");
        second.getJpo(0).setValue("DESCRIPTION", "second");
        first.save();
        first.getJpo(0).setValue("DESCRIPTION", "first again");
        first.save();
        try {
            second.save();
            fail("the second writer read the row before the first saved it");
        } catch (MroException e) {
            assertEquals("rowstampchanged", e.getKey());
        }
    }

    @Test
    public void statusChangeWritesHistoryAndRefusesForbiddenMoves() throws Exception {
        IJpoSet requests = us.getJpoSet("APPSERV");
        // The APPSERV set creates StatusJpo records, which provide changeStatus.
        StatusJpo request = (StatusJpo) requests.addJpo();
        request.setValue("APPSERVNUM", "SR1");
        requests.save();
        // After save, changeStatus leaves one APPSERVSTATUS row carrying the new status and the
        // memo.
        request.changeStatus("INPRG", "started");
        requests.save();
        IJpoSet history = us.getJpoSet("APPSERVSTATUS");
        history.setUserWhere("APPSERVNUM = 'SR1' and STATUS = 'INPRG' and MEMO = 'started'");
        assertEquals(1, history.count());
        // Moving to the current status fails with samestatus, and an unknown status fails with
        // invalidstatus. Neither attempt changes STATUS.
        for (String[] bad : new String[][] { { "INPRG", "samestatus" }, { "NOSUCH", "invalidstatus" } }) {
            try {
                request.changeStatus(bad[0], "again");
                fail(bad[0]);
            } catch (MroException e) {
                assertEquals(bad[1], e.getKey());
            }
        }
        assertEquals("INPRG", request.getString("STATUS"));
    }
}

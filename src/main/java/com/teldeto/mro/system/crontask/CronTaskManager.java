/*
 * Keeps one Quartz scheduler with an in-memory job store and loads the cron task instances of
 * SYS_CRONTASKINSTANCE into it. Each instance becomes a job and a cron trigger, both named by the
 * instance id. start schedules every active instance and then starts the scheduler, while the
 * reload, load, start and remove methods act on one id. Every loaded job also registers its
 * history setting with MroCronTaskHistory. Most public methods are synchronized on the single
 * instance so that scheduling changes do not interleave. The static getCronTaskManagerScheduler
 * creates the scheduler again after a shutdown.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.app.system.crontask.data.SysCrontaskInstance;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.StringUtil;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

public class CronTaskManager implements FixedLoggers {

    private static final CronTaskManager CRON_TASK_MANAGER = new CronTaskManager();

    private static final int THREAD_COUNT = 10;

    /**
     * volatile so that a scheduler created in one thread is seen by the others without locking. It
     * is static, so it is shared by every caller of getCronTaskManagerScheduler.
     */
    private static volatile Scheduler scheduler;

    public synchronized void shutdown() {
        try {
            if (scheduler != null && !scheduler.isShutdown()) {
                // Running jobs are recorded as SHUTDOWN before the scheduler stops, and
                // shutdown(false) does not wait for them to finish.
                MroCronTaskHistory.getMroCronTaskHistory().addHistory(scheduler.getCurrentlyExecutingJobs(), "The server shut down while the job ran.");
                scheduler.shutdown(false);
                CRONTASKLOGGER.info("Cron task scheduler shut down");
            }
        } catch (SchedulerException | MroException e) {
            // Errors are logged rather than thrown, so the server's shutdown goes on.
            CRONTASKLOGGER.error("Cron task scheduler shutdown: " + e);
        }
    }

    /**
     * Schedules every active instance; one that cannot be loaded is logged and skipped.
     */
    public synchronized void start() throws MroException, SchedulerException, ClassNotFoundException, ParseException, MalformedURLException, RemoteException, NotBoundException {
        Scheduler s = getCronTaskManagerScheduler();
        IJpoSet instances = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKINSTANCE");
        instances.setUserWhere("ACTIVE = 1");
        // The loop ends at the first index for which getJpo returns null.
        for (int i = 0; instances.getJpo(i) != null; i++) {
            IJpo instance = instances.getJpo(i);
            try {
                loadNewCronTaskJob(instance.getId(), instance);
            } catch (MroException | SchedulerException | ClassNotFoundException | RuntimeException e) {
                CRONTASKLOGGER.error("Cron task instance " + instance.getString("CRONTASKNAME") + "." + instance.getString("INSTANCENAME") + " not loaded: " + e);
            }
        }
        // Jobs are added before the scheduler starts, so none of their triggers fires until this
        // call.
        s.start();
        CRONTASKLOGGER.info("Cron task scheduler started with " + s.getJobKeys(GroupMatcher.anyJobGroup()).size() + " jobs");
    }

    public static CronTaskManager getCronTaskManager() {
        return CRON_TASK_MANAGER;
    }

    public boolean jobIsExisist(long jobid) throws MroException,
            SchedulerException {
        // True when this server's scheduler holds a job under the id's key.
        return getCronTaskManagerScheduler().checkExists(jobKey(jobid));
    }

    public synchronized void reloadCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {
        // Deleting the job also deletes its trigger. The history setting is dropped and then set
        // again from the row, so an instance that is now inactive ends up neither scheduled nor
        // kept. If the row is gone, loadCronTaskJob throws after the job has already been deleted.
        getCronTaskManagerScheduler().deleteJob(jobKey(jobid));
        MroCronTaskHistory.getMroCronTaskHistory().removeKeepHistoryMap(String.valueOf(jobid));
        loadCronTaskJob(jobid);
    }

    public synchronized void reloadCronTaskJob(List jobids) throws MroException {
        for (Object jobid : jobids) {
            try {
                // Ids may be any objects whose string form is a number, such as a Long or "42".
                // The first failure stops the loop, leaving earlier ids reloaded and later ones
                // untouched.
                reloadCronTaskJob(Long.parseLong(String.valueOf(jobid)));
            } catch (RemoteException | SchedulerException | ClassNotFoundException | ParseException | NumberFormatException e) {
                throw new MroException("crontask", "reloadfailed", new String[] { String.valueOf(jobid) }, e);
            }
        }
    }

    public static Scheduler getCronTaskManagerScheduler()
            throws SchedulerException {
        Scheduler s = scheduler;
        if (s == null || s.isShutdown()) {
            // StdSchedulerFactory hands out one scheduler per name, so a race still yields one
            s = new StdSchedulerFactory(schedulerProperties("MroCronTaskScheduler", THREAD_COUNT)).getScheduler();
            scheduler = s;
        }
        return s;
    }

    public synchronized void loadNewCronTaskJob(long jobid, IJpo instance)
            throws SchedulerException, MroException, ClassNotFoundException {
        // An inactive instance is ignored without touching the scheduler or the history settings.
        if (!instance.getBoolean("ACTIVE")) {
            return;
        }
        String taskName = instance.getString("CRONTASKNAME");
        IJpoSet tasks = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASK");
        // The task row is looked up by CRONTASKNAME, and only the first match is used.
        tasks.setUserWhere("CRONTASKNAME = '" + StringUtil.getSafeSqlStr(taskName) + "'");
        IJpo task = tasks.getJpo(0);
        if (task == null) {
            throw new MroException("crontask", "notask", new String[] { taskName });
        }
        CronExpression schedule;
        try {
            // Parsing here turns a bad SCHEDULE into a crontask MroException that names it, before
            // anything is scheduled.
            schedule = new CronExpression(instance.getString("SCHEDULE"));
        } catch (ParseException e) {
            throw new MroException("crontask", "badschedule", new String[] { instance.getString("SCHEDULE") }, e);
        }
        Class<Job> jobClass;
        try {
            // Only a RemoteException is wrapped here. ClassNotFoundException reaches the caller as
            // is, and a class that is not a Job already fails as a crontask MroException.
            jobClass = getCronTaskClassInstance(task.getString("CLASSNAME"));
        } catch (RemoteException e) {
            throw new MroException("crontask", "notajob", new String[] { task.getString("CLASSNAME") }, e);
        }
        JobDataMap data = new JobDataMap();
        IJpoSet params = instance.getJpoSet("PARAMS");
        // Each PARAMS row becomes a job data entry mapping PARAMETER to VALUE. CRONTASKNAME and
        // INSTANCENAME are put afterwards, so a parameter with either name is overwritten.
        // HistroyRecord reads those two entries back.
        for (int i = 0; params.getJpo(i) != null; i++) {
            data.put(params.getJpo(i).getString("PARAMETER"), params.getJpo(i).getString("VALUE"));
        }
        data.put("CRONTASKNAME", taskName);
        data.put("INSTANCENAME", instance.getString("INSTANCENAME"));
        JobDetail job = JobBuilder.newJob(jobClass).withIdentity(jobKey(jobid)).usingJobData(data).build();
        // The trigger and the job share the id as their name, which removeCronTaskJob relies on
        // when it builds the trigger key from the job key.
        Trigger trigger = TriggerBuilder.newTrigger().withIdentity(new TriggerKey(String.valueOf(jobid)))
                .withSchedule(CronScheduleBuilder.cronSchedule(schedule)).build();
        MroCronTaskHistory history = MroCronTaskHistory.getMroCronTaskHistory();
        // Only job names in the keep map get history rows, and HISTORYNUM is how many of the
        // newest rows recordHis keeps for the instance.
        if (instance.getBoolean("KEEPHISTORY")) {
            history.addKeepHistoryMap(String.valueOf(jobid), instance.getInt("HISTORYNUM"));
        } else {
            history.removeKeepHistoryMap(String.valueOf(jobid));
        }
        // With replace set to true, an existing job with the same key and its triggers are
        // overwritten, so loading an id twice does not fail.
        getCronTaskManagerScheduler().scheduleJob(job, Collections.singleton(trigger), true);
        CRONTASKLOGGER.info("Cron task instance " + taskName + "." + instance.getString("INSTANCENAME") + " scheduled as job " + jobid);
    }

    /**
     * Sets the instance active, saves it and schedules it.
     */
    public synchronized void startCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {
        IJpoSet instances = instanceSet(jobid);
        IJpo instance = instances.getJpo(0);
        if (instance == null) {
            throw new MroException("crontask", "noinstance", new String[] { String.valueOf(jobid) });
        }
        ((SysCrontaskInstance) instance).start();
        // The row is saved before scheduling, so a scheduling failure leaves the saved change in
        // place.
        instances.save();
        loadNewCronTaskJob(jobid, instance);
    }

    /**
     * Another server's request to reload; it acts on this server's scheduler.
     */
    public synchronized void reloadCronTaskJobreMote(List jobids) throws MroException {
        reloadCronTaskJob(jobids);
    }

    public synchronized void loadCronTaskJob(long jobid) throws MroException, SchedulerException, ClassNotFoundException, ParseException, RemoteException {
        // The set is filtered on its id column, and the first row is the instance.
        IJpo instance = instanceSet(jobid).getJpo(0);
        if (instance == null) {
            throw new MroException("crontask", "noinstance", new String[] { String.valueOf(jobid) });
        }
        loadNewCronTaskJob(jobid, instance);
    }

    public synchronized void removeCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {
        Scheduler s = getCronTaskManagerScheduler();
        JobKey key = jobKey(jobid);
        MroCronTaskHistory history = MroCronTaskHistory.getMroCronTaskHistory();
        if (s.checkExists(key)) {
            // The STOP record is written while the job still exists, since addHistory reads the
            // job's detail from the scheduler. It is written only when the job is in the keep map.
            history.addHistory(new TriggerKey(key.getName()), key, MroCronTaskHistory.HISTORY_STOP);
            s.deleteJob(key);
            CRONTASKLOGGER.info("Cron task job " + jobid + " removed");
        }
        // Dropped even when no job existed.
        history.removeKeepHistoryMap(key.getName());
    }

    /**
     * Another server's request to load; it acts on this server's scheduler.
     */
    public synchronized void remoteLoadCronTaskJob(long jobid) throws MroException, SchedulerException, ClassNotFoundException, ParseException, RemoteException {
        loadCronTaskJob(jobid);
    }

    @SuppressWarnings("unchecked")
    public Class<Job> getCronTaskClassInstance(String className)
            throws MroException, ClassNotFoundException, RemoteException {
        // The name is trimmed, so stray spaces in CLASSNAME do no harm. Class.forName also
        // initialises the class it loads.
        Class<?> cls = Class.forName(className.trim());
        if (!Job.class.isAssignableFrom(cls)) {
            throw new MroException("crontask", "notajob", new String[] { className });
        }
        return (Class<Job>) cls;
    }

    public void clearJob() throws SchedulerException {
        Scheduler s = getCronTaskManagerScheduler();
        // Keep-history entries are removed for each job before s.clear() deletes all jobs and
        // triggers.
        for (JobKey key : s.getJobKeys(GroupMatcher.anyJobGroup())) {
            MroCronTaskHistory.getMroCronTaskHistory().removeKeepHistoryMap(key.getName());
        }
        s.clear();
    }

    /** A RAMJobStore scheduler of that name, with daemon threads so that it never holds the JVM up. */
    static Properties schedulerProperties(String name, int threads) {
        Properties p = new Properties();
        p.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, name);
        p.setProperty(StdSchedulerFactory.PROP_SCHED_MAKE_SCHEDULER_THREAD_DAEMON, "true");
        p.setProperty(StdSchedulerFactory.PROP_JOB_STORE_CLASS, "org.quartz.simpl.RAMJobStore");
        // The thread count caps how many jobs of this scheduler run at once: 10 for cron tasks and
        // 1 for the server monitor.
        p.setProperty("org.quartz.threadPool.threadCount", String.valueOf(threads));
        p.setProperty("org.quartz.threadPool.makeThreadsDaemons", "true");
        return p;
    }

    private static JobKey jobKey(long jobid) {
        return new JobKey(String.valueOf(jobid));
    }

    private static IJpoSet instanceSet(long jobid) throws MroException {
        IJpoSet instances = MroServer.getMroServer().getSysJpoSet("SYS_CRONTASKINSTANCE");
        // The id column name comes from the set, so the filter matches the instance's own key
        // column.
        instances.setUserWhere(instances.getIdColName() + " = " + jobid);
        return instances;
    }
}

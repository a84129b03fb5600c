/*
 * Records cron task runs into SYS_CRONTASKHISTORY for the jobs registered in the keep map, and
 * trims each instance's rows to a kept count. Jobs go through run, which times the hook, logs any
 * failure and records an ACTION row; CronTaskManager adds STOP and SHUTDOWN rows. Every record
 * passes through add, a synchronized queue that writes the oldest record first. Records the
 * database refuses are kept, up to 1000, for the next attempt.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.StringUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;

public class MroCronTaskHistory implements FixedLoggers
{
  /**
   * These are public and non-final, so any code may reassign them.
   */
  public static String HISTORY_ACTION = "ACTION";
  public static String HISTORY_STOP = "STOP";

  public static String HISTORY_SHUTDOWN = "SHUTDOWN";

  private static final MroCronTaskHistory CRON_TASK_HISTORY = new MroCronTaskHistory();

  /**
   * When this many records are waiting, the oldest is dropped to make room for the new one.
   */
  private static final int MAX_WAITING = 1000;

  private static final int MESSAGE_LENGTH = 2000;

  /**
   * Maps a job name to its HISTORYNUM; a job absent here gets no history at all. CronTaskManager
   * writes it when jobs are loaded, reloaded or removed.
   */
  private final Map<String, Integer> keepHistory = new ConcurrentHashMap<String, Integer>();

  /**
   * The records still to write. Its multi-step changes happen under add's lock.
   */
  private final Vector<HistroyRecord> taskHistory = new Vector<HistroyRecord>();

  public static MroCronTaskHistory getMroCronTaskHistory()
  {
    return CRON_TASK_HISTORY;
  }

  public boolean getKeepHistory(String jobname)
  {
    return keepHistory.containsKey(jobname);
  }

  public void addHistory(TriggerKey tKey, JobKey jKey, String action)
    throws MroException, SchedulerException
  {
    Scheduler scheduler = CronTaskManager.getCronTaskManagerScheduler();
    JobDetail job = scheduler.getJobDetail(jKey);
    // A job that is not in the scheduler, or is not in the keep map, gets no record.
    if (job != null && getKeepHistory(jKey.getName()))
    {
      Trigger trigger = scheduler.getTrigger(tKey);
      Date now = MroServer.getMroServer().getDate();
      // Start and end are both the current time. The message names the cron expression when the
      // trigger is a CronTrigger.
      add(new HistroyRecord(jKey.getName(), job.getJobDataMap(), action, now, now,
        trigger instanceof CronTrigger ? "Schedule " + ((CronTrigger) trigger).getCronExpression() : null));
    }
  }

  public void addHistory(List<JobExecutionContext> context, String mess)
    throws MroException, SchedulerException
  {
    Date now = MroServer.getMroServer().getDate();
    for (JobExecutionContext cont : context)
    {
      // Each running job's record starts at its fire time and ends now.
      addHistory(cont, cont.getFireTime(), now, mess, HISTORY_SHUTDOWN);
    }
  }

  public void addHistory(JobExecutionContext cont, Date startTime, Date endTime, String mess, String action)
    throws MroException
  {
    JobDetail job = cont.getJobDetail();
    if (getKeepHistory(job.getKey().getName()))
    {
      add(new HistroyRecord(job.getKey().getName(), job.getJobDataMap(), action, startTime, endTime, mess));
    }
  }

  public void addKeepHistoryMap(String jobName, Integer histroyNum)
  {
    keepHistory.put(jobName, histroyNum);
  }

  /**
   * The records still waiting to be written because the database refused them.
   */
  public Vector<HistroyRecord> getTaskHistory()
  {
    // A copy, so changes made by callers do not reach the queue.
    return new Vector<HistroyRecord>(taskHistory);
  }

  public void removeKeepHistoryMap(String jobName)
  {
    keepHistory.remove(jobName);
  }

  /**
   * Writes the record and trims its instance's rows to the newest HISTORYNUM.
   */
  public void recordHis(HistroyRecord record)
    throws MroException
  {
    MroServer server = MroServer.getMroServer();
    IJpoSet rows = server.getSysJpoSet("SYS_CRONTASKHISTORY");
    IJpo row = rows.addJpo();
    row.setValue("CRONTASKNAME", record.cronTaskName);
    row.setValue("INSTANCENAME", record.instanceName);
    row.setValue("ACTIVITY", record.activity);
    row.setValue("STARTTIME", record.startTime);
    row.setValue("ENDTIME", record.endTime);
    row.setValue("SERVERNAME", server.getServerName());
    if (record.message != null)
    {
      // Example: a 2500-character message is stored as its first 2000 characters.
      row.setValue("MESSAGE", record.message.length() > MESSAGE_LENGTH ? record.message.substring(0, MESSAGE_LENGTH) : record.message);
    }
    rows.save();
    // Trimming is skipped when the job is no longer in the keep map, for example when it was
    // removed after the record was queued.
    Integer keep = keepHistory.get(record.jobName);
    if (keep != null)
    {
      IJpoSet old = server.getSysJpoSet("SYS_CRONTASKHISTORY");
      old.setUserWhere("CRONTASKNAME = '" + StringUtil.getSafeSqlStr(record.cronTaskName) + "' and INSTANCENAME = '"
        + StringUtil.getSafeSqlStr(record.instanceName) + "'");
      old.setOrderBy(old.getIdColName() + " desc");
      // Rows come highest id first, so starting at index keep deletes all but the keep highest.
      // Example: keep 5 with 8 rows deletes indices 5 to 7. A negative keep counts as 0.
      for (int i = Math.max(keep, 0); old.getJpo(i) != null; i++)
      {
        old.getJpo(i).delete();
      }
      old.save();
    }
  }

  /**
   * Runs a job's hook and records the run; both base job classes use it.
   */
  void run(JobExecutionContext cont, Callable<?> hook)
    throws JobExecutionException
  {
    Date start = MroServer.getMroServer().getDate();
    // The hook's exception is held rather than thrown so that the run's history is recorded first.
    Exception failure = null;
    try
    {
      hook.call();
    }
    catch (Exception e)
    {
      failure = e;
      CRONTASKLOGGER.error("Cron task job " + cont.getJobDetail().getKey().getName() + " failed: " + e);
    }
    try
    {
      // A history error is only logged, so it never hides the job's own result.
      addHistory(cont, start, MroServer.getMroServer().getDate(), failure == null ? null : String.valueOf(failure), HISTORY_ACTION);
    }
    catch (MroException | RuntimeException e)
    {
      CRONTASKLOGGER.error("Cron task job " + cont.getJobDetail().getKey().getName() + ": history not kept: " + e);
    }
    if (failure != null)
    {
      // Wrapping the failure lets Quartz see that the run failed.
      throw new JobExecutionException(failure);
    }
  }

  /** Queues the record and writes every queued one; what the database refuses waits for the next record. */
  private synchronized void add(HistroyRecord record)
  {
    // Example: with 1000 records waiting, the oldest is dropped before the new one is queued.
    if (taskHistory.size() >= MAX_WAITING)
    {
      taskHistory.remove(0);
    }
    taskHistory.add(record);
    try
    {
      // Records are written in queue order, and each is removed only after recordHis succeeds. The
      // first failure stops the loop, leaving that record and the rest queued.
      while (!taskHistory.isEmpty())
      {
        recordHis(taskHistory.get(0));
        taskHistory.remove(0);
      }
    }
    catch (MroException | RuntimeException e)
    {
      CRONTASKLOGGER.error(taskHistory.size() + " cron task history rows wait for the database: " + e);
    }
  }

  /**
   * A non-static inner class, so each record holds a reference to its MroCronTaskHistory. It
   * copies the task and instance names out of the job data when it is created.
   */
  public class HistroyRecord
  {
    private final String jobName;
    private final String cronTaskName;
    private final String instanceName;
    private final String activity;
    private final Date startTime;
    private final Date endTime;
    private final String message;

    HistroyRecord(String jobName, JobDataMap data, String activity, Date startTime, Date endTime, String message)
    {
      this.jobName = jobName;
      this.cronTaskName = data.getString("CRONTASKNAME");
      this.instanceName = data.getString("INSTANCENAME");
      this.activity = activity;
      this.startTime = startTime;
      this.endTime = endTime;
      this.message = message;
    }

    @Override
    public String toString()
    {
      return cronTaskName + "." + instanceName + " " + activity + " " + startTime + " - " + endTime + (message == null ? "" : " " + message);
    }
  }
}

/*
 * Runs MonitorJob every 300 seconds on its own scheduler, which has one daemon thread and is
 * separate from the cron task scheduler. start does nothing while that scheduler is running;
 * otherwise it builds and starts one. shutdown stops the scheduler without waiting for a running
 * job, after which start can build it again. Errors from either method are logged, not thrown.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.logging.FixedLoggers;

import org.quartz.JobBuilder;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

public class MroServerMonitorService implements FixedLoggers
{
  /** Seconds between two records of the server's state. */
  public static final int INTERVAL = 300;

  private Scheduler scheduler;

  public void shutdown()
  {
    try
    {
      if (scheduler != null && !scheduler.isShutdown())
      {
        scheduler.shutdown(false);
      }
    }
    catch (SchedulerException e)
    {
      CRONTASKLOGGER.error("Server monitor shutdown: " + e);
    }
  }

  public void start()
  {
    try
    {
      if (scheduler != null && !scheduler.isShutdown())
      {
        return;
      }
      scheduler = new StdSchedulerFactory(CronTaskManager.schedulerProperties("MroServerMonitorScheduler", 1)).getScheduler();
      // startNow with repeatSecondlyForever fires once at start and then every INTERVAL seconds,
      // with no end.
      scheduler.scheduleJob(JobBuilder.newJob(MonitorJob.class).withIdentity("MroServerMonitor").build(),
        TriggerBuilder.newTrigger().withIdentity("MroServerMonitor").startNow()
          .withSchedule(SimpleScheduleBuilder.repeatSecondlyForever(INTERVAL)).build());
      scheduler.start();
    }
    catch (SchedulerException e)
    {
      CRONTASKLOGGER.error("Server monitor not started: " + e);
    }
  }

  public Scheduler getMroServerMonitorScheduler()
  {
    return scheduler;
  }
}

/*
 * Job that logs the JVM's memory in megabytes and its live, daemon and peak thread counts. It
 * implements Job directly, not through a base job class, so its runs leave no cron task history.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.logging.FixedLoggers;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class MonitorJob implements Job, FixedLoggers
{
  private static final long MB = 1024L * 1024L;

  public void execute(JobExecutionContext context)
    throws JobExecutionException
  {
    Runtime runtime = Runtime.getRuntime();
    ThreadMXBean threads = ManagementFactory.getThreadMXBean();
    // Used memory is allocated minus free, and each division truncates. Example: 512 MB allocated
    // with 200 MB free logs 312 MB used.
    CRONTASKLOGGER.info("Server memory: " + (runtime.totalMemory() - runtime.freeMemory()) / MB + " MB used, "
      + runtime.totalMemory() / MB + " MB allocated, " + runtime.maxMemory() / MB + " MB max; threads: "
      + threads.getThreadCount() + " live, " + threads.getDaemonThreadCount() + " daemon, " + threads.getPeakThreadCount() + " peak");
  }
}

package com.teldeto.mro.system.crontask;

import com.teldeto.mro.logging.FixedLoggers;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Implements Quartz Job directly, bypassing both base job classes.
 */
public class MonitorJob implements Job, FixedLoggers
{
  public void execute(JobExecutionContext context)
    throws JobExecutionException
  {
  }
}

package com.teldeto.mro.system.crontask;

import com.teldeto.mro.logging.FixedLoggers;

import java.io.Serializable;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * A Quartz Job whose no-argument execute declares Exception; subclasses may narrow that, as
 * CronTaskHistoryClearJob does.
 */
public class BaseUnstatefulJob
  implements Job, FixedLoggers, Serializable
{
  public void execute(JobExecutionContext context)
    throws JobExecutionException
  {
  }

  public void execute()
    throws Exception
  {
  }
}

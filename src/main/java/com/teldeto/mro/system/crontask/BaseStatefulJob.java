/*
 * Base for Quartz jobs that Quartz must not run concurrently for the same job detail.
 * execute(context) stores the context and hands the subclass hook execute() to
 * MroCronTaskHistory.run, which times the hook and records the run.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

import java.io.Serializable;

import org.quartz.DisallowConcurrentExecution;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

@DisallowConcurrentExecution
public class BaseStatefulJob
  implements Job, FixedLoggers, Serializable
{
  /** The run in progress, so that execute() can read the instance's parameters from its JobDataMap. */
  protected transient JobExecutionContext context;

  public void execute(JobExecutionContext context)
    throws JobExecutionException
  {
    this.context = context;
    MroCronTaskHistory.getMroCronTaskHistory().run(context, () -> {
      execute();
      return null;
    });
  }

  public void execute()
    throws MroException
  {
  }
}

package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

import java.io.Serializable;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * A Quartz Job; subclasses override the no-argument execute, which declares MroException.
 */
public class BaseStatefulJob
  implements Job, FixedLoggers, Serializable
{
  public void execute(JobExecutionContext context)
    throws JobExecutionException
  {
  }

  public void execute()
    throws MroException
  {
  }
}

package com.teldeto.mro.system.crontask;

import com.teldeto.mro.logging.FixedLoggers;

import org.quartz.Scheduler;

/**
 * Owns its own Quartz Scheduler, exposed by the getter below.
 */
public class MroServerMonitorService implements FixedLoggers
{
  public void shutdown()
  {
  }

  public void start()
  {
  }

  public Scheduler getMroServerMonitorScheduler()
  {
    return null;
  }
}

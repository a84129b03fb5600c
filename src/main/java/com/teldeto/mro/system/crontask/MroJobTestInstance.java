/*
 * Test job that logs all of its merged job data, which includes the instance's parameters and its
 * task and instance names.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;

public class MroJobTestInstance extends BaseUnstatefulJob
{
  public void execute()
    throws MroException
  {
    CRONTASKLOGGER.info("MroJobTestInstance ran with parameters " + context.getMergedJobDataMap().getWrappedMap());
  }
}

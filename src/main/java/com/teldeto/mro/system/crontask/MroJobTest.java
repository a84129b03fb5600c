/*
 * Test job that logs the job key name it ran under, with the run recorded through the stateful
 * base.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;

public class MroJobTest extends BaseStatefulJob
{
  public void execute()
    throws MroException
  {
    CRONTASKLOGGER.info("MroJobTest ran as job " + context.getJobDetail().getKey().getName());
  }
}

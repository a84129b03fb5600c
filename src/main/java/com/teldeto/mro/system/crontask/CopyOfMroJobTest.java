/*
 * Test job that only logs the job key name it ran under, with the run recorded through the
 * stateful base.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;

public class CopyOfMroJobTest extends BaseStatefulJob
{
  public void execute()
    throws MroException
  {
    CRONTASKLOGGER.info("CopyOfMroJobTest ran as job " + context.getJobDetail().getKey().getName());
  }
}

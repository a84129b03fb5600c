package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;

/**
 * Narrows the base hook's throws clause from Exception to MroException.
 */
public class CronTaskHistoryClearJob extends BaseUnstatefulJob
{
  public void execute()
    throws MroException
  {
  }
}

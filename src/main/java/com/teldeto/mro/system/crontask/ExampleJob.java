/*
 * Sample job that logs the task and instance names that loadNewCronTaskJob puts into its job data.
 */
package com.teldeto.mro.system.crontask;

public class ExampleJob
  extends BaseUnstatefulJob
{
  public void execute() {
    CRONTASKLOGGER.info("ExampleJob ran for " + context.getMergedJobDataMap().getString("CRONTASKNAME") + "."
      + context.getMergedJobDataMap().getString("INSTANCENAME"));
  }
}

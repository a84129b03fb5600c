package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.SchedulerException;
import org.quartz.TriggerKey;

public class MroCronTaskHistory implements FixedLoggers
{
  /**
   * These are public, non-final and start as null, so any code may reassign them.
   */
  public static String HISTORY_ACTION = null;
  public static String HISTORY_STOP = null;

  public static String HISTORY_SHUTDOWN = null;

  /**
   * Static accessor for the shared history object.
   */
  public static MroCronTaskHistory getMroCronTaskHistory()
  {
    return null;
  }

  public boolean getKeepHistory(String jobname)
  {
    return false;
  }

  public void addHistory(TriggerKey tKey, JobKey jKey, String action)
    throws MroException, SchedulerException
  {
  }

  public void addHistory(List<JobExecutionContext> context, String mess)
    throws MroException, SchedulerException
  {
  }

  public void addHistory(JobExecutionContext cont, Date startTime, Date endTime, String mess, String action)
    throws MroException
  {
  }

  /**
   * Sets per job name how many history entries to keep, as an Integer count.
   */
  public void addKeepHistoryMap(String jobName, Integer histroyNum)
  {
  }

  public Vector<HistroyRecord> getTaskHistory()
  {
    return null;
  }

  public void removeKeepHistoryMap(String jobName)
  {
  }

  public void recordHis(HistroyRecord record)
    throws MroException
  {
  }

  /**
   * A non-static inner class, so each record needs an enclosing MroCronTaskHistory instance.
   */
  public class HistroyRecord
  {
  }
}

package com.teldeto.mro.logging;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Extends log4j's size-based rolling appender; overrides here do no work.
 */
public class MroLoggerFileAppender extends RollingFileAppender {

  public String getAuditlogDir()
  {
    // Always empty, never a directory path.
    return "";
  }

  /**
   * Empty override; the file path is not passed to the superclass.
   */
  public void setFile(String logfile) {
  }

  /**
   * No rollover happens, so the file is not rotated by this call.
   */
  public void rollOver() {
  }

  /**
   * Empty override, so events reaching this appender are not written.
   */
  protected void subAppend(LoggingEvent event) {
  }

  public void clearAuditLogFile()
  {
  }

  /**
   * All three arguments are ignored.
   */
  public void saveAuditLogFile(String entid, String orgid, long uid)
  {
  }
}

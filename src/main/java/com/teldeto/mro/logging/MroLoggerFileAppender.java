package com.teldeto.mro.logging;

import com.teldeto.mro.util.DateUtils;
import com.teldeto.mro.util.ZipFileUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.ErrorCode;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Extends log4j's size-based rolling appender with a log folder for relative paths and saved audit
 * logs.
 */
public class MroLoggerFileAppender extends RollingFileAppender {

  public String getAuditlogDir()
  {
    return LoggerFile.getFileName("audit");
  }

  /**
   * A relative path is placed in the log folder (LoggerFile.getFileName).
   */
  public void setFile(String logfile) {
    super.setFile(LoggerFile.getFileName(logfile.trim()));
  }

  public void rollOver() {
    super.rollOver();
  }

  protected void subAppend(LoggingEvent event) {
    super.subAppend(event);
  }

  /**
   * Empties the current file.
   */
  public void clearAuditLogFile()
  {
    try {
      setFile(fileName, false, bufferedIO, bufferSize);
    } catch (IOException e) {
      errorHandler.error("clearing " + fileName + " failed", e, ErrorCode.FILE_OPEN_FAILURE);
    }
  }

  /**
   * Copies the current file to the audit folder as ENTID_ORGID_UID_yyyyMMddHHmmss.log, then empties it.
   */
  public void saveAuditLogFile(String entid, String orgid, long uid)
  {
    String name = entid + "_" + orgid + "_" + uid + "_" + DateUtils.format(new Date(), DateUtils.FORMAT_YYMMDDHHMMSS) + ".log";
    synchronized (this) {
      if (qw != null) {
        qw.flush();
      }
      try {
        ZipFileUtil.copyFile(fileName, new File(getAuditlogDir(), name).getPath());
        clearAuditLogFile();
      } catch (UncheckedIOException e) {
        errorHandler.error("saving " + fileName + " failed", e, ErrorCode.WRITE_FAILURE);
      }
    }
  }
}

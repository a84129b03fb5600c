package com.teldeto.mro.logging;

import org.apache.log4j.DailyRollingFileAppender;

/**
 * Overrides log4j's daily rolling appender only in setFile.
 */
public class MroDailyFileAppender extends DailyRollingFileAppender {

	/**
	 * A relative path is placed in the log folder (LoggerFile.getFileName).
	 */
	public void setFile(String file) {
		super.setFile(LoggerFile.getFileName(file.trim()));
	}
}

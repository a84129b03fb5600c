package com.teldeto.mro.logging;

import org.apache.log4j.DailyRollingFileAppender;

/**
 * Overrides log4j's daily rolling appender only in setFile.
 */
public class MroDailyFileAppender extends DailyRollingFileAppender {

	/**
	 * Empty override: the path is never passed to the superclass, so no file is set through this
	 * call.
	 */
	public void setFile(String file) {
	}
}

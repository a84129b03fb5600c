/*
 * Thin wrapper over the log4j Logger of the given name: every logging, level and appender call
 * goes straight to it. Because log4j keeps one Logger per name, wrappers built with the same name
 * share level and appenders.
 */
package com.teldeto.mro.logging;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Wraps the log4j logger of the same name.
 */
public class MroLogger {

	private final Logger logger;

	public MroLogger(String name) {
		// Two MroLogger objects made with the same name reach the same log4j logger, so setLevel
		// or addAppender on one is seen by the other.
		logger = Logger.getLogger(name);
	}

	public void debug(Object message) {
		logger.debug(message);
	}

	public boolean isError() {
		return logger.isEnabledFor(Level.ERROR);
	}

	public void error(Object msg) {
		logger.error(msg);
	}

	/**
	 * The factory's logger of that name.
	 */
	public MroLogger getLogger(String className) {
		// Does not depend on this logger: the result comes from the factory's cache keyed by name.
		return MroLoggerFactory.getLogger(className);
	}

	/**
	 * The level in force: the logger's own, else the nearest ancestor's.
	 */
	public Level getLevel() {
		return logger.getEffectiveLevel();
	}

	public void info(Object msg) {
		logger.info(msg);
	}

	public void warn(Object msg) {
		logger.warn(msg);
	}

	public void setLevel(Level level) {
		logger.setLevel(level);
	}

	public boolean isDebug() {
		return logger.isDebugEnabled();
	}

	public boolean isInfo() {
		return logger.isInfoEnabled();
	}

	public boolean isWarn() {
		return logger.isEnabledFor(Level.WARN);
	}

	public boolean isFatal() {
		return logger.isEnabledFor(Level.FATAL);
	}

	public void fatal(Object msg) {
		logger.fatal(msg);
	}

	public void addAppender(Appender appender) {
		logger.addAppender(appender);
	}
}

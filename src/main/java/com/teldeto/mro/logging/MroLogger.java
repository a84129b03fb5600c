package com.teldeto.mro.logging;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;

/**
 * Logger wrapper whose level checks all return false and whose log methods discard their message.
 */
public class MroLogger {

	/**
	 * The name argument is not kept.
	 */
	public MroLogger(String name) {
	}

	public void debug(Object message) {
	}

	/**
	 * Always false; code guarded by this check never logs.
	 */
	public boolean isError() {
		return false;
	}

	public void error(Object msg) {
	}

	/**
	 * Returns null for any class name.
	 */
	public MroLogger getLogger(String className) {
		return null;
	}

	public Level getLevel() {
		// Null rather than a log4j Level; callers must check before use.
		return null;
	}

	public void info(Object msg) {
	}

	public void warn(Object msg) {
	}

	public void setLevel(Level level) {
	}

	/**
	 * False, so debug-guarded message building is skipped.
	 */
	public boolean isDebug() {
		return false;
	}

	public boolean isInfo() {
		return false;
	}

	public boolean isWarn() {
		return false;
	}

	public boolean isFatal() {
		return false;
	}

	public void fatal(Object msg) {
	}

	/**
	 * The appender is discarded; nothing is attached.
	 */
	public void addAppender(Appender appender) {
	}
}

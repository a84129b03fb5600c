package com.teldeto.mro.logging;

/**
 * Shared logger constants; all are null here, so calling any method on them throws
 * NullPointerException.
 */
public interface FixedLoggers {

	/**
	 * Null; guard before use.
	 */
	public final static MroLogger MROLOGGER = null;

	public final static MroLogger CRONTASKLOGGER = null;

	public final static MroLogger APPLOGGER = null;

	public final static MroLogger SQLLOGGER = null;

	public final static MroLogger EXCEPTIONLOGGER = null;

	public final static MroLogger AUDITLOGGER = null;
}

package com.teldeto.mro.logging;

/**
 * Shared logger constants: the logger "mro" and its children, as SYS_LOGGER and SYS_CHILDLOGGER
 * configure them.
 */
public interface FixedLoggers {

	public final static MroLogger MROLOGGER = MroLoggerFactory.getLogger("mro");

	public final static MroLogger CRONTASKLOGGER = MroLoggerFactory.getLogger("mro.crontask");

	public final static MroLogger APPLOGGER = MroLoggerFactory.getLogger("mro.app");

	public final static MroLogger SQLLOGGER = MroLoggerFactory.getLogger("mro.sql");

	public final static MroLogger EXCEPTIONLOGGER = MroLoggerFactory.getLogger("mro.exception");

	public final static MroLogger AUDITLOGGER = MroLoggerFactory.getLogger("mro.audit");
}

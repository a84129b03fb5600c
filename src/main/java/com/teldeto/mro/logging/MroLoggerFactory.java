/*
 * Reads logging settings from three database tables into a log4j Properties object and replaces
 * the running log4j configuration with it. loadSettingsFromDB builds the properties and
 * applySettings hands them to resetLogConfiguration. A SQL failure throws before the reset, so a
 * failed read leaves the current configuration in place. init and reload(String) wrap that path
 * and log rather than throw. getLogger hands out MroLogger wrappers, cached per name in one
 * concurrent map shared by all callers.
 */
package com.teldeto.mro.logging;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;

import java.io.Serializable;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.LogLog;


/**
 * Builds the log4j configuration from SYS_LOGAPPENDER, SYS_LOGGER and SYS_CHILDLOGGER and applies it.
 */
public class MroLoggerFactory implements Serializable {

	private static final MroLoggerFactory FACTORY = new MroLoggerFactory();

	/**
	 * computeIfAbsent makes concurrent first calls for the same name get the same wrapper;
	 * addLogger can replace an entry.
	 */
	private static final Map<String, MroLogger> LOGGERS = new ConcurrentHashMap<String, MroLogger>();

	/** SYS_LOGAPPENDER columns and the appender properties they set. */
	private static final String[][] APPENDER_OPTIONS = { { "LAYOUTIMPL", ".layout" },
			{ "CONVPATTERN", ".layout.ConversionPattern" }, { "FILENAME", ".File" }, { "MAXFILESIZE", ".MaxFileSize" },
			{ "MAXBACKUPINDEX", ".MaxBackupIndex" }, { "DATEPATTERN", ".DatePattern" }, { "ENCODING", ".Encoding" } };

	public String getName() {
		return getClass().getSimpleName();
	}

	public static MroLoggerFactory getFactory() {
		return FACTORY;
	}

	public void init() {
		// Failures are only reported through log4j's internal LogLog, so startup carries on with
		// whatever configuration log4j already has.
		reload("logging configured from SYS_LOGGER");
	}

	public static MroLogger getLogger(String className) {
		return LOGGERS.computeIfAbsent(className, MroLogger::new);
	}

	public void reload() throws MroException {
		applySettings();
	}

	/**
	 * Reloads and logs the message; when the tables cannot be read the configuration in force stays.
	 */
	public void reload(String message) {
		try {
			reload();
			// Logged only after a successful reload, so it goes through the newly applied
			// configuration.
			getLogger("mro").info(message);
		} catch (MroException e) {
			LogLog.error("logging not reloaded (" + message + ")", e);
		}
	}

	public static void resetLogConfiguration(Properties configProperties) {
		// Without the reset, loggers that are no longer in the tables would keep their earlier
		// levels and appenders.
		LogManager.resetConfiguration();
		PropertyConfigurator.configure(configProperties);
	}

	/**
	 * log4j properties: every appender, and the active loggers and the active children of active loggers.
	 */
	public static Properties loadSettingsFromDB() throws MroException {
		Properties props = new Properties();
		try (Connection conn = DBManager.getDBManager().getConnection();
				PreparedStatement appenders = conn.prepareStatement("select APPENDER, APPENDERIMPL, LAYOUTIMPL,"
						+ " CONVPATTERN, FILENAME, MAXFILESIZE, MAXBACKUPINDEX, DATEPATTERN, ENCODING from SYS_LOGAPPENDER");
				PreparedStatement loggers = conn.prepareStatement("select LOGKEY, LOGLEVEL, APPENDERS from SYS_LOGGER"
						+ " where ACTIVE = ? union all select c.LOGKEY, c.LOGLEVEL, c.APPENDERS from SYS_CHILDLOGGER c"
						+ " join SYS_LOGGER p on p.LOGGER = c.PARENTLOGGER where c.ACTIVE = ? and p.ACTIVE = ?")) {
			ResultSet rs = appenders.executeQuery();
			while (rs.next()) {
				// For APPENDER "A1" this sets log4j.appender.A1 to APPENDERIMPL. A non-empty
				// CONVPATTERN then becomes log4j.appender.A1.layout.ConversionPattern, trimmed.
				// Empty columns set nothing.
				String key = "log4j.appender." + rs.getString("APPENDER");
				props.setProperty(key, rs.getString("APPENDERIMPL"));
				for (String[] option : APPENDER_OPTIONS) {
					String value = rs.getString(option[0]);
					if (!StringUtil.isStrEmpty(value)) {
						props.setProperty(key + option[1], value.trim());
					}
				}
			}
			// All three placeholders are the ACTIVE flag, so a child row is taken only when both
			// it and its parent have ACTIVE = 1.
			for (int i = 1; i <= 3; i++) {
				loggers.setInt(i, 1);
			}
			rs = loggers.executeQuery();
			while (rs.next()) {
				String names = rs.getString("APPENDERS");
				// LOGKEY is used as the property name itself, so it must be a complete log4j key.
				// The value is the level, then ", " and the appender names, for example "DEBUG,
				// A1"; with no appenders it is the level alone. A later row with the same LOGKEY
				// overwrites an earlier one.
				props.setProperty(rs.getString("LOGKEY"), rs.getString("LOGLEVEL") + (StringUtil.isStrEmpty(names) ? "" : ", " + names));
			}
		} catch (SQLException e) {
			// The connection and both statements are closed by try-with-resources before this
			// exception leaves.
			throw new MroException("system", "loggingsettings", e);
		}
		return props;
	}

	public static String generateLoggingProperties() throws MroException, RemoteException {
		StringWriter text = new StringWriter();
		try {
			// Properties.store writes escaped key=value lines after the comment and a timestamp
			// comment line.
			loadSettingsFromDB().store(text, "log4j settings from SYS_LOGAPPENDER, SYS_LOGGER and SYS_CHILDLOGGER");
		} catch (IOException e) {
			throw new MroException("system", "loggingsettings", e);
		}
		return text.toString();
	}

	public static void applySettings() throws MroException {
		resetLogConfiguration(loadSettingsFromDB());
	}

	public void addLogger(String className, MroLogger logger) {
		// Replaces any cached wrapper, so getLogger returns this one for the name from then on.
		LOGGERS.put(className, logger);
	}
}

package com.teldeto.mro.logging;

import com.teldeto.mro.exception.MroException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Static accessors return null or empty values, and reload and apply calls do nothing.
 */
public class MroLoggerFactory implements Serializable {

	public String getName() {
		return "";
	}

	/**
	 * Returns null, so chaining an instance method on it throws NullPointerException.
	 */
	public static MroLoggerFactory getFactory() {
		return null;
	}

	public void init() {
	}

	/**
	 * Null for every class name; callers cannot log through the result without a null check.
	 */
	public static MroLogger getLogger(String className) {
		return null;
	}

	/**
	 * Declares MroException but the body never throws.
	 */
	public void reload() throws MroException {
	}

	public void reload(String message) {
	}

	/**
	 * The given properties are not applied to log4j here.
	 */
	public static void resetLogConfiguration(Properties configProperties) {
	}

	/**
	 * Returns null, not an empty Properties.
	 */
	public static Properties loadSettingsFromDB() throws MroException {
		return null;
	}

	/**
	 * Always the empty string; the declared exceptions are never thrown.
	 */
	public static String generateLoggingProperties() throws MroException, RemoteException {
		return "";
	}

	public static void applySettings() throws MroException {
	}

	/**
	 * The logger is not registered; later getLogger calls still return null.
	 */
	public void addLogger(String className, MroLogger logger) {
	}
}

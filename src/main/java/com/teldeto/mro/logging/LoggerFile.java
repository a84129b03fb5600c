package com.teldeto.mro.logging;

import java.io.Serializable;

public class LoggerFile implements Serializable {
	
	/**
	 * Static and mutable, shared by every caller; starts null.
	 */
	public static String defaultFolder = null;
	public static String subfolder = null;
	
	/**
	 * Returns null, not a shared instance.
	 */
	public static LoggerFile getInstance() {
		return null;
	}
	
	/**
	 * The logger name is ignored; every name maps to the empty string.
	 */
	public static String getFileName(String logger) {
		return "";
	}
}

package com.teldeto.mro.logging;

import java.io.File;
import java.io.Serializable;

public class LoggerFile implements Serializable {

	private static final LoggerFile INSTANCE = new LoggerFile();
	
	/**
	 * Static and mutable, shared by every caller; starts null.
	 */
	public static String defaultFolder = null;
	public static String subfolder = null;
	
	public static LoggerFile getInstance() {
		return INSTANCE;
	}
	
	/**
	 * A relative name is placed in defaultFolder (null: the system property mro.log.dir, else
	 * java.io.tmpdir), under subfolder when that is set.
	 */
	public static String getFileName(String logger) {
		if (new File(logger).isAbsolute()) {
			return logger;
		}
		File folder = new File(defaultFolder != null ? defaultFolder
				: System.getProperty("mro.log.dir", System.getProperty("java.io.tmpdir")));
		return new File(subfolder == null ? folder : new File(folder, subfolder), logger).getPath();
	}
}

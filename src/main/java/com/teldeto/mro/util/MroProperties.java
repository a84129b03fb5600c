package com.teldeto.mro.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keys are kept in TreeMap order, so they must be mutually comparable. Only the declared methods
 * are synchronized; inherited map methods such as put and get take no lock.
 */
public class MroProperties extends TreeMap {

	public MroProperties defaults;
	
	public class LineReader {
	}

	public synchronized Object setProperty ( String key, String value ) {
		return null;
	}

	public synchronized String getProperty ( String key ) {
		return "";
	}

	public synchronized String getProperty ( String key, String defaultValue ) {
		return "";
	}

	/**
	 * 从输入流中读取key-value属性
	 */
	public synchronized void load ( InputStream inStream ) throws IOException {
	}

	public synchronized void save ( OutputStream out ) {
	}

	public void store ( Writer out ) throws IOException {
	}

	public void store ( OutputStream out ) throws IOException {
	}

	public Set<String> stringPropertyNames () {
		return null;
	}

	public Properties getPropertys () {
		return null;
	}
}

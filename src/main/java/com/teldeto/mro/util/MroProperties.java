/*
 * A sorted map of properties that resolves a key through Java system properties, then its own
 * String values, then a chain of defaults. It reads and writes the Properties text format as
 * UTF-8. getPropertys flattens the defaults and own values into a Properties object, which store
 * and stringPropertyNames work from.
 */
package com.teldeto.mro.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Keys live in a TreeMap, so they must be mutually comparable; load and setProperty put only
 * Strings.
 */
public class MroProperties extends TreeMap {

	public MroProperties defaults;
	
	public class LineReader {
	}

	public synchronized Object setProperty ( String key, String value ) {
		return put(key, value);
	}

	/**
	 * A Java system property of the same name overrides the key.
	 */
	public synchronized String getProperty ( String key ) {
		String value = System.getProperty(key);
		if (value != null) {
			return value;
		}
		// A non-String value put through the Map methods is skipped, and the defaults are asked
		// instead.
		Object own = get(key);
		if (own instanceof String) {
			return (String) own;
		}
		return defaults == null ? null : defaults.getProperty(key);
	}

	public synchronized String getProperty ( String key, String defaultValue ) {
		String value = getProperty(key);
		return value == null ? defaultValue : value;
	}

	/**
	 * 从输入流中读取key-value属性
	 */
	public synchronized void load ( InputStream inStream ) throws IOException {
		Properties props = new Properties();
		// Reads UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream) uses; loaded
		// keys replace existing ones.
		props.load(new InputStreamReader(inStream, StandardCharsets.UTF_8));
		putAll(props);
	}

	/**
	 * Like Properties.save, an IOException is not reported.
	 */
	public synchronized void save ( OutputStream out ) {
		try {
			store(out);
		} catch (IOException e) {
			// not reported, as said above
		}
	}

	public void store ( Writer out ) throws IOException {
		getPropertys().store(out, null);
	}

	public void store ( OutputStream out ) throws IOException {
		store(new OutputStreamWriter(out, StandardCharsets.UTF_8));
	}

	public Set<String> stringPropertyNames () {
		return new TreeSet<String>(getPropertys().stringPropertyNames());
	}

	/** Stored values and defaults without system-property overrides, so store writes only what was loaded and set. */
	public Properties getPropertys () {
		// The defaults are copied first, so own values override them.
		Properties props = defaults == null ? new Properties() : defaults.getPropertys();
		for (Object key : keySet()) {
			if (key instanceof String && get(key) instanceof String) {
				props.setProperty((String) key, (String) get(key));
			}
		}
		return props;
	}
}

package com.teldeto.mro.util;

import java.util.Locale;
import java.util.TimeZone;


/**
 * The server's locale and time zone, used where no user's is given.
 */
public class ServerUtil {

	/**
	 * The JVM defaults are read on each call, so a changed default shows at once.
	 */
	public static Locale getLocale() {
		return Locale.getDefault();
	}

	public static TimeZone getTimeZone() {
		return TimeZone.getDefault();
	}
}

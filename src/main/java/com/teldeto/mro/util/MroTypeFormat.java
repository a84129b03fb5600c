/*
 * Converts between field type names and codes, and between text and values (booleans, dates,
 * times, numbers, durations, amounts, CLOB and BLOB contents) for a locale and time zone. The int
 * type constants are positions in TYPEASSTRING, which the static block at the end fills along with
 * the other tables. Date and time patterns come from SETTINGS, keyed by locale, with fixed
 * fallbacks. parse and parseNumber read text strictly: the whole trimmed input must be consumed,
 * and failures become MroException with a system message key. Overloads without a locale or zone
 * take those of ServerUtil.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

public class MroTypeFormat {

	/**
	 * Each type code equals its name's index in TYPEASSTRING, so changing one means changing the
	 * array in the static block too.
	 */
	public static int ALN = 0;

	public static int UPPER = 1;

	public static int LOWER = 2;

	public static int DATE = 3;

	public static int DATETIME = 4;

	public static int TIME = 5;

	public static int INTEGER = 6;

	public static int SMALLINT = 7;

	public static int FLOAT = 8;

	public static int DECIMAL = 9;

	public static int DURATION = 10;

	public static int AMOUNT = 11;

	public static int YORN = 12;

	public static int GL = 13;

	public static int LONGALN = 14;

	public static int CRYPTO = 15;

	public static int CRYPTOX = 16;

	public static int CLOB = 17;

	public static int BLOB = 18;

	public static int BIGINT = 19;

	public static String[] TYPEASSTRING = null;

	/**
	 * Fraction digits that doubleToString uses when no places are given.
	 */
	public static int UNLIMITEDPLACES = 8;

	public static String TIMESEP = null;

	public static String DATESEP = null;

	public static char YEARCHAR = 'y';

	public static char MONTHCHAR = 'M';

	public static char DAYCHAR = 'd';

	public static char AMCHAR = 'a';

	public static char MINCHAR = 'm';

	public static char HOUR24CHAR = 'H';

	public static char HOUR12CHAR = 'h';

	public static char SECONDCHAR = 's';

	public static String SEPERATORS = null;

	public static double MINSPERHOUR = 60.0;

	public static String SPECIALSAVECHARS = null;

	public static char[] HEXDIGITS = null;

	/** Patterns set by setSettingProp under the locale's code, e.g. "en_US.date" = "MM/dd/yyyy". */
	private static final Properties SETTINGS = new Properties();

	public static MroTypeFormat getInstance() {
		return new MroTypeFormat();
	}

	/**
	 * 获取字符型索引位置的类型
	 * 
	 * @param type
	 * @return
	 */
	public static int getMroTypeAsInt(String type) {
		// Case-insensitive, so decimal gives 9; null or an unknown name gives -1, which none of
		// the is- checks accepts.
		return type == null ? -1 : Arrays.asList(TYPEASSTRING).indexOf(type.toUpperCase());
	}
	
	public static String getMroTypeAsString(int type) {
		// Out-of-range codes, -1 included, give an empty string.
		if (type >= 0 && type < TYPEASSTRING.length)
			return TYPEASSTRING[type];
		return "";
	}

	/**
	 * 检查字段长度是否只读
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isLengthRdOnly(int type) {
		return isDateType(type) || type == INTEGER || type == SMALLINT || type == BIGINT || type == DURATION
				|| type == YORN || type == LONGALN || type == CLOB || type == BLOB;
	}
	
	public static boolean isLengthRdOnly(String type) {
		return isLengthRdOnly(getMroTypeAsInt(type));
	}

	/**
	 * 检查字段是否为数字类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isNumberType(int type) {
		return type == INTEGER || type == SMALLINT || type == BIGINT || type == FLOAT || type == DECIMAL
				|| type == DURATION || type == AMOUNT;
	}
	
	public static boolean isNumberType(String type) {
		return isNumberType(getMroTypeAsInt(type));
	}

	/**
	 * 检查字段是否为日期类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isDateType(int type) {
		return type == DATE || type == DATETIME || type == TIME;
	}
	
	public static boolean isDateType(String type) {
		return isDateType(getMroTypeAsInt(type));
	}

	/**
	 * 检查字段是否为字符型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isCharType(int type) {
		return type == ALN || type == UPPER || type == LOWER || type == GL || type == LONGALN || type == CLOB
				|| type == CRYPTO || type == CRYPTOX;
	}

	/**
	 * 检查字段是否为字符型
	 * 
	 * @param s
	 * @return
	 */
	public static boolean isCharType(String s) {
		return isCharType(getMroTypeAsInt(s));
	}

	/**
	 * 描述：检查字段是否为有默认值的类型
	 * 主要判断类型中，对于有默认值：是/否，或者缺省值带DateTime这个词的，返回true
	 * @param typeStr
	 * @return 带默认值的，并且不可编辑(除是/否)，自动赋值时，返回true
	 */
	public static boolean ifDefaultvalCanEd(String typeStr) {
		// typeStr must not be null. Names must match exactly, except that any text containing
		// DATETIME also matches. From an int code only YORN and DATETIME can give true, because
		// INTGER, BIGINTGER, CODE and USER are not in TYPEASSTRING.
		if (typeStr.equals("INTGER") || typeStr.equals("YORN")
				|| typeStr.equals("BIGINTGER")) {
			return true;
		}

		if (typeStr.indexOf("DATETIME") >= 0) {
			return true;
		}
		if (typeStr.equals("CODE")) {
			return true;
		}

		if (typeStr.equals("USER")) {
			return true;
		}

		return false;
	}

	public static boolean ifDefaultvalCanEd(int typeInt) {
		return ifDefaultvalCanEd(getMroTypeAsString(typeInt));
	}

	public static boolean ifAutoKeyEd(String typeStr) {
		if (typeStr == null) {
			return false;
		}

		if (typeStr.toUpperCase().equals("AUTOKEY")
				|| typeStr.toUpperCase().equals("TABLEKEY")) {
			return true;
		}

		return false;
	}

	public static boolean ifAutoKeyEd(int typeInt) {
		// TYPEASSTRING holds neither AUTOKEY nor TABLEKEY, so the int overloads of ifAutoKeyEd and
		// isAutokey always return false.
		return ifAutoKeyEd(getMroTypeAsString(typeInt));
	}

	public static boolean isAutokey(int type) {
		return isAutokey(getMroTypeAsString(type));
	}
	
	public static boolean isAutokey(String type) {
		if (type == null)
			return false;
		if ((type.equalsIgnoreCase("AUTOKEY"))
				|| (type.equalsIgnoreCase("TABLEKEY")))
			return true;

		return false;
	}

	public static boolean stringToBoolean(String value, Locale local)
			throws MroException {
		// The store values, true/false and the locale's display yes and no values are accepted,
		// ignoring case. null and any other text raise INVALID_YESNO.
		if (value == null)
		{
			throw new MroException(MroMessageKey.INVALID_YESNO);
		}
		// Checked in order: store value, then true or false, then the display values. Store values
		// compare exactly, so 1 gives true and 0 gives false.
		if (value.equals(getStoreYesValue()) || value.equalsIgnoreCase("true"))
			return true;
		if (value.equals(getStoreNoValue()) || value.equalsIgnoreCase("false"))
			return false;
		if (value.equalsIgnoreCase(getDisplayYesValue(local)))
			return true;
		if (value.equalsIgnoreCase(getDisplayNoValue(local))) {
			return false;
		}
		throw new MroException(MroMessageKey.INVALID_YESNO);
	}
	
	public static boolean stringToBoolean(String value)
			throws MroException {
		return stringToBoolean(value, ServerUtil.getLocale());
	}

	public static int booleanToInt(boolean value) {
		if (value)
			return 1;
		else
			return 0;
	}

	public static long booleanToLong(boolean value) {
		if (value)
			return 1L;
		else
			return 0L;
	}

	public static double booleanToDouble(boolean value) {
		if (value)
			return 1.0D;
		else
			return 0.0D;
	}
	
	public static String booleanToString(boolean value, Locale local) {
		if (value)
			return getDisplayYesValue(local);
		else
			return getDisplayNoValue(local);
	}
	
	public static String booleanToString(boolean value) {
		return booleanToString(value, ServerUtil.getLocale());
	}

	/**
	 * 字符串转换为日期型
	 * 
	 * @param strValue
	 * @param local
	 * @param timeZone
	 * @return
	 * @throws MroException
	 */
	public static Date stringToDate(String strValue, Locale local,
			TimeZone timeZone) throws MroException {
		// Uses the locale's date pattern, which is yyyy-MM-dd when none is set.
		return parse(strValue, getDatePattern(local), local, timeZone, "invaliddate");
	}

	public static Date stringToDate(String strValue, String pattern)
			throws MroException {
		return parse(strValue, pattern, ServerUtil.getLocale(), ServerUtil.getTimeZone(), "invaliddate");
	}

	/** The whole of strValue read with pattern, strictly; anything else raises key. */
	private static Date parse(String strValue, String pattern, Locale local, TimeZone timeZone, String key)
			throws MroException {
		// null is read as empty text, which never parses, so it also raises the key.
		String s = strValue == null ? "" : strValue.trim();
		SimpleDateFormat f = new SimpleDateFormat(pattern, local);
		f.setLenient(false);
		f.setTimeZone(timeZone);
		ParsePosition pos = new ParsePosition(0);
		Date d = f.parse(s, pos);
		// pos must reach the end, so under yyyy-MM-dd a date followed by a time is refused rather
		// than cut short. Non-lenient parsing also refuses out-of-range fields such as hour 25.
		if (d == null || pos.getIndex() != s.length())
			throw new MroException("system", key, new Object[] { strValue });
		return d;
	}

	private static String format(Date date, String pattern, Locale local, TimeZone timeZone) {
		if (date == null)
			return "";
		SimpleDateFormat f = new SimpleDateFormat(pattern, local);
		f.setTimeZone(timeZone);
		return f.format(date);
	}

	public static Date stringToDate(String strValue, Locale local)
			throws MroException {
		return stringToDate(strValue, local, ServerUtil.getTimeZone());
	}
	
	public static Date stringToDate(String strValue) throws MroException {
		return stringToDate(strValue, ServerUtil.getLocale(), ServerUtil
				.getTimeZone());
	}
	/**
	 * 获取日期类型
	 * 
	 * @param local
	 * @return
	 */
	public static String getDatePattern(Locale local) {
		// The key is the locale's toString plus .date, so Locale.US looks up en_US.date.
		return SETTINGS.getProperty(local + ".date", "yyyy-MM-dd");
	}

	/**
	 * 进行时间解析，并返回对应的时间数组（0：小时，1：分，2：秒）
	 * 
	 * @param timestr
	 * @param local
	 * @param autofill
	 * @return
	 * @throws MroException
	 */
	public static int[] parseDateTime(String timestr, Locale local,
			String autofill) throws MroException {
		// autofill completes a time entered without its last parts, e.g. ":00".
		Date d;
		try {
			// The text is tried as given first, and autofill is appended only on failure. Example:
			// 10:30 fails HH:mm:ss, and 10:30 with :00 appended gives {10, 30, 0}; a second
			// failure propagates.
			d = stringToTime(timestr, local);
		} catch (MroException e) {
			if (autofill == null)
				throw e;
			d = stringToTime(timestr + autofill, local);
		}
		// The fields are read in the server zone, the same zone stringToTime parsed in, so the
		// hour entered comes back unchanged.
		Calendar c = Calendar.getInstance(ServerUtil.getTimeZone());
		c.setTime(d);
		return new int[] { c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND) };
	}

	public static String getTimePattern(Locale local) {
		return SETTINGS.getProperty(local + ".time", "HH:mm:ss");
	}

	public static Date stringToTime( String timestr, Locale locale) throws MroException 
	{
		return stringToTime(timestr, locale, ServerUtil.getTimeZone());
	}
	public static Date stringToTime( String timestr) throws MroException 
	{
		return stringToTime(timestr, ServerUtil.getLocale());
	}
	
	public static Date stringToTime(String timestr, Locale locale,
			TimeZone timezone) throws MroException 
	{
		return parse(timestr, getTimePattern(locale), locale, timezone, "invalidtime");
	}

	public static Date stringToDateTime(String value, Locale locale)
			throws MroException {
		return stringToDateTime(value, locale, ServerUtil.getTimeZone());
	}
	
	public static Date stringToDateTime(String value)
			throws MroException {
		return stringToDateTime(value, ServerUtil.getLocale(),
				ServerUtil.getTimeZone());
	}
	
	public static Date stringToDateTime(String strValue, Locale local,
			TimeZone timeZone) throws MroException {
		// A date alone means its midnight.
		if (!isTimePartEntered(strValue, local))
			return stringToDate(strValue, local, timeZone);
		// Text with a colon must match the full date-time pattern; text without one is read as a
		// date, at midnight in timeZone.
		return parse(strValue, getDateTimePattern(local), local, timeZone, "invaliddatetime");
	}

	public static Date sqlWindowsStringToDateTime(String str)
			throws MroException {
		return stringToDate(str, "yyyy-MM-dd HH:mm:ss");
	}

	public static Date jmigStringToDateTime(String value)
			throws MroException {
		return stringToDate(value, "yyyyMMddHHmmss");
	}

	public static String dateToString(Date date) {
		return dateToString(date, ServerUtil.getLocale(), ServerUtil
				.getTimeZone());
	}
	
	public static String dateToString(Date date, Locale locale) {
		return dateToString(date, locale, ServerUtil.getTimeZone());
	}
	
	public static String dateToString(Date date, Locale local, TimeZone timeZone)
	{
		return format(date, getDatePattern(local), local, timeZone);
	}
	
	public static String dateTimeToParseString(Date date,
			Locale locale, TimeZone timeZone) {
		return dateTimeToString(date, locale, timeZone);
	}
	public static String dateTimeToString(Date date, Locale locale,
			TimeZone timeZone) {
		return format(date, getDateTimePattern(locale), locale, timeZone);
	}
	
	public static String dateTimeToString(Date date, Locale locale) {
		return dateTimeToString(date, locale, ServerUtil
				.getTimeZone());
	}

	public static String dateTimeToString(Date date) {
		return dateTimeToString(date, ServerUtil.getLocale(), ServerUtil
				.getTimeZone());
	}

	public static String dateTimeToSQLString(Date date) {
		// Gives the toString of whichever Date subclass is passed.
		return date.toString();
	}

	public static String dateToSQLString(Date date) {
		// A java.sql.Date prints as yyyy-mm-dd in the JVM default zone, not in the server zone the
		// other methods use.
		return new java.sql.Date(date.getTime()).toString();
	}

	public static String dateTimeToParseString(Date date) {
		return dateTimeToParseString(date, ServerUtil.getLocale(), ServerUtil
				.getTimeZone());
	}

	public static String dateTimeToParseString(Date date, Locale locale) {
		return dateTimeToParseString(date, locale, ServerUtil.getTimeZone());
	}

	public static Date getDateOnly(Date date) {
		// Returns the date unchanged, time of day included.
		return date;
	}

	public static String timeToParseString(Date date, Locale local,
			TimeZone timezone) {
		return timeToString(date, local, timezone);
	}

	public static String timeToParseString(Date date, Locale locale) {
		return timeToParseString(date, locale, ServerUtil.getTimeZone());
	}

	public static String timeToParsetring(Date date) {
		return timeToParseString(date, ServerUtil.getLocale());
	}

	public static String timeToSQLString(Date date) {
		return date.toString();
	}

	public static String timeToString(Date date, Locale local, TimeZone timeZone) 
	{
		return format(date, getTimePattern(local), local, timeZone);
	}

	

	public static String timeToString(Date date, Locale local) 
	{
		return timeToString(date,local, ServerUtil.getTimeZone());
	}

	public static String timeToString(Date date) {
		return timeToString(date, ServerUtil.getLocale());
	}

	public static boolean isTimePartEntered(String timestr, Locale local) {
		// Only looks for TIMESEP and ignores the locale, so text without a colon counts as a date
		// only.
		return timestr != null && timestr.contains(TIMESEP);
	}

	public static boolean isZero(String valstr, Locale local) 
	{
		try {
			// Any text that does not parse, null included, counts as not zero.
			return stringToDouble(valstr, local) == 0;
		} catch (MroException e) {
			return false;
		}
	}

	public static int stringToInt(String valstr, Locale local)
			throws MroException {
		long l = stringToLong(valstr, local);
		// Range check through long: 3000000000 casts to a different int and is refused.
		if (l != (int) l)
			throw new MroException("system", "invalidnumber", new Object[] { valstr });
		return (int) l;
	}
	
	public static int stringToInt(String value)
			throws MroException {
		return stringToInt(value, ServerUtil.getLocale());
	}

	public static String intToString(int value) {
		return String.valueOf(value);
	}

	public static String intToString(int value, Locale locale) {
		return intToString(value);
	}

	public static long stringToLong(String value, Locale locale)
			throws MroException {
		return parseNumber(value, locale, true).longValue();
	}

	/** The whole of the text read as a number of the locale; a whole number only if integerOnly. */
	private static Number parseNumber(String str, Locale locale, boolean integerOnly) throws MroException {
		String s = str == null ? "" : str.trim();
		NumberFormat f = NumberFormat.getNumberInstance(locale);
		// With integerOnly, parsing stops at the decimal separator, so 1.5 leaves text unread and
		// fails. Grouping separators are accepted, so 1,234 in Locale.US gives 1234.
		f.setParseIntegerOnly(integerOnly);
		ParsePosition pos = new ParsePosition(0);
		Number n = f.parse(s, pos);
		// NumberFormat returns a Double for values beyond long range and for -0, which the Long
		// test refuses in integer mode. Empty text gives null and fails.
		if (n == null || pos.getIndex() != s.length() || integerOnly && !(n instanceof Long))
			throw new MroException("system", "invalidnumber", new Object[] { str });
		return n;
	}

	public static long stringToLong(String value) throws MroException {
		return stringToLong(value, ServerUtil.getLocale());
	}

	public static String longToString(long value, Locale locale) {
		// The locale is not used, so no grouping separators appear.
		return String.valueOf(value);
	}

	public static String longToString(long value) {
		return longToString(value, ServerUtil.getLocale());
	}

	public static double stringToDouble(String value, Locale locale)
			throws MroException {
		return parseNumber(value, locale, false).doubleValue();
	}
	
	public static double stringToDouble(String value)
			throws MroException {
		return stringToDouble(value, ServerUtil.getLocale());
	}
	
	public static double durationToDouble(String value, Locale locale)
			throws MroException {
		// Hours as "h:mm", or a plain number of hours.
		int i = value == null ? -1 : value.indexOf(TIMESEP);
		if (i < 0)
			return stringToDouble(value, locale);
		long hours = stringToLong(value.substring(0, i), locale);
		long mins = stringToLong(value.substring(i + 1), locale);
		if (mins < 0 || mins >= MINSPERHOUR)
			throw new MroException("system", "invalidduration", new Object[] { value });
		return hours + (value.trim().startsWith("-") ? -mins : mins) / MINSPERHOUR;
	}

	public static double durationToDouble(String value)
			throws MroException {
		return durationToDouble(value, ServerUtil.getLocale());
	}

	public static String doubleToDuration(double hours,
			Locale locale) {
		// Rounds to whole minutes first: 1.5 gives 1:30 and -0.25 gives -0:15, while 0.004 rounds
		// to 0 minutes and prints 0:00 without a sign.
		long mins = Math.round(Math.abs(hours) * MINSPERHOUR), perHour = (long) MINSPERHOUR;
		return (hours < 0 && mins > 0 ? "-" : "") + mins / perHour + TIMESEP
				+ (mins % perHour < 10 ? "0" : "") + mins % perHour;
	}

	public static String doubleToDuration(double hours) {
		return doubleToDuration(hours, ServerUtil.getLocale());
	}

	public static String doubleToString(double value, int places,
			Locale locale, boolean grouping) {
		NumberFormat f = NumberFormat.getNumberInstance(locale);
		// At most places fraction digits, rounded by NumberFormat's default half-even rule, with
		// trailing zeros dropped; 1234.5 with 2 places in Locale.US gives 1,234.5.
		f.setMaximumFractionDigits(places);
		f.setGroupingUsed(grouping);
		return f.format(value);
	}

	public static String doubleToString(double value, int places) {
		return doubleToString(value, places, ServerUtil.getLocale(),
				true);
	}

	public static String doubleToString(double value) {
		return doubleToString(value, UNLIMITEDPLACES);
	}

	public static String doubleToString(double value, int places,
			Locale locale) {
		return doubleToString(value, places, locale, true);
	}

	public static String doubleToString(double value, Locale locale) {
		return doubleToString(value, UNLIMITEDPLACES,
				locale, true);
	}

	public static String amountToString(double value, int places) {
		return amountToString(value, places, ServerUtil.getLocale());
	}

	public static String amountToString(double value, int places,
			Locale locale) {
		NumberFormat f = NumberFormat.getNumberInstance(locale);
		// Exactly places fraction digits, so 1234.5 with the default 2 gives 1,234.50 in
		// Locale.US.
		f.setMinimumFractionDigits(places);
		f.setMaximumFractionDigits(places);
		return f.format(value);
	}

	public static String amountToString(double value) {
		return amountToString(value, 2);
	}

	public static double stringToAmount(String value, Locale locale)
			throws MroException {
		return stringToDouble(value, locale);
	}

	public static double stringToAmount(String value)
			throws MroException {
		return stringToAmount(value, ServerUtil.getLocale());
	}

	/** Where the Calendar field (YEAR, MONTH, ...) stands in the pattern; -1 if absent. */
	public static int dateTimePartToPosition( int field, String pattern) {
		// Calendar fields map by position to the pattern letters: MONTH finds M at 5 in
		// yyyy-MM-dd, and MINUTE finds lower-case m, which is distinct from M. Only the first
		// occurrence counts.
		int i = Arrays.asList(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.AM_PM, Calendar.MINUTE,
				Calendar.HOUR_OF_DAY, Calendar.HOUR, Calendar.SECOND).indexOf(field);
		return i < 0 ? -1 : pattern.indexOf(new char[] { YEARCHAR, MONTHCHAR, DAYCHAR, AMCHAR, MINCHAR,
				HOUR24CHAR, HOUR12CHAR, SECONDCHAR }[i]);
	}

	/** Whether every character is an ASCII letter or digit or one of SPECIALSAVECHARS. */
	public static boolean isValidChar(String value) {
		// An empty string passes. SPECIALSAVECHARS is filled by the static block.
		for (char c : value.toCharArray())
			if (!(c < 0x80 && Character.isLetterOrDigit(c)) && SPECIALSAVECHARS.indexOf(c) < 0)
				return false;
		return true;
	}

	/** Escapes as backslash-u code points the characters isValidChar refuses; escapeSpaces adds spaces, escapeNonAscii non-ASCII. */
	public static String stringToCodepoints(String value,
			boolean escapeSpaces, boolean escapeNonAscii) {
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			// A space is kept unless escapeSpaces is set. Any other character is kept if
			// isValidChar accepts it, or if it is above 0x7e and escapeNonAscii is off; a tab
			// therefore always becomes backslash-u0009.
			if (c == ' ' ? !escapeSpaces : isValidChar(String.valueOf(c)) || c > 0x7e && !escapeNonAscii)
				sb.append(c);
			else
				sb.append("\\u").append(toHex(c >> 12)).append(toHex(c >> 8)).append(toHex(c >> 4)).append(toHex(c));
		}
		return sb.toString();
	}

	public static String getDateTimePattern(Locale locale) {
		// Without an explicit datetime setting the date and time patterns are joined by a space,
		// giving yyyy-MM-dd HH:mm:ss by default.
		return SETTINGS.getProperty(locale + ".datetime",
				getDatePattern(locale) + " " + getTimePattern(locale));
	}

	public static String getDisplayYesValue(Locale locale) {
		// Any locale with Chinese as its language, whatever its country, gets the Chinese yes
		// word; all others get Y.
		return Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? "是" : "Y";
	}

	public static String getStoreYesValue() {
		return "1";
	}

	public static String getDisplayNoValue(Locale locale) {
		return Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? "否" : "N";
	}

	public static String getStoreNoValue() {
		return "0";
	}

	public static String convertToStoreYNValue(String value,
			Locale locale) throws MroException {
		return stringToBoolean(value, locale) ? getStoreYesValue() : getStoreNoValue();
	}

	public static String clobToString(Clob clob) {
		try {
			// Returns the whole CLOB as one string, with its length cast to int. null gives null,
			// and a SQLException becomes unchecked.
			return clob == null ? null : clob.getSubString(1, (int) clob.length());
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] blobToBytes(Blob blob) 
	{
		try {
			return blob == null ? null : blob.getBytes(1, (int) blob.length());
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 获取显示用的时间格式
	 * 
	 * @param locale
	 * @return
	 */
	public static String getDisplayTimePattern(Locale locale) 
	{
		return getTimePattern(locale);
	}

	/**
	 * 描述： 是否支持24小时制
	 * 
	 * @param locale
	 * @return boolean
	 */

	public static boolean supports24Hours(Locale locale) 
	{
		// True when the time pattern contains H, as the default HH:mm:ss does.
		return getTimePattern(locale).indexOf(HOUR24CHAR) >= 0;
	}
	
	public static char toHex(int n) {
		// Only the low 4 bits count, so stringToCodepoints passes c shifted by 12, 8, 4 and 0 to
		// get the four digits.
		return HEXDIGITS[n & 0xF];
	}

	public static synchronized void setSettingProp(String key, String value) {
		// Keys are the locale followed by .date, .time or .datetime, as read by getDatePattern,
		// getTimePattern and getDateTimePattern; a change applies to all later calls.
		SETTINGS.setProperty(key, value);
	}

	static {
		// The order fixes the type codes: index i holds the name of the constant whose value is i.
		TYPEASSTRING = new String[] { "ALN", "UPPER", "LOWER", "DATE",
				"DATETIME", "TIME", "INTEGER", "SMALLINT", "FLOAT", "DECIMAL",
				"DURATION", "AMOUNT", "YORN", "GL", "LONGALN", "CRYPTO",
				"CRYPTOX", "CLOB", "BLOB", "BIGINT" };

		TIMESEP = ":";
		DATESEP = "-";
		SEPERATORS = "'+/.,\"";

		SPECIALSAVECHARS = "?:,' \"@#$/;=[].-_";

		HEXDIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F' };
	}
}

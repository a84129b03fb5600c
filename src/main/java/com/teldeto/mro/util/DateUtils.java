/*
 * Formats and parses dates as text with SimpleDateFormat, using the pattern constants declared
 * here. The getCurrent, getYear, getMonth and getDay methods format the present moment. Each call
 * builds its own formatter in the JVM default time zone, so no formatter state is shared between
 * threads.
 */
package com.teldeto.mro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/** yyyy */
	public static String YYYY = "yyyy";

	/** MM */
	public static String MM = "MM";

	/** dd */
	public static String DD = "dd";

	/** yyyy-MM-dd */
	public static String YYYY_MM_DD = "yyyy-MM-dd";

	/** MM-dd-yy HH:mm:ss */
	public static String MM_DD_YY_HH_MM_SS = "MM-dd-yy HH:mm:ss";

	/** yyyy年MM月dd日 HH:mm:ss */
	public static String YYYY_MM_DD_HH_MM_SS_ZH = "yyyy年MM月dd日 HH:mm:ss";

	/** yyyyMM */
	public static String YYYY_MM = "yyyyMM";

	/** HH:mm:ss */
	public static String HH_MM_SS = "HH:mm:ss";

	/** yyyy-MM-dd HH:mm:ss */
	public static String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

	/** yyyy/MM/dd HH:mm:ss.SSS */
	public static String YYYY_MM_DD_HH_MM_SSS = "yyyy/MM/dd HH:mm:ss.SSS";

	/**
	 * Every FORMAT_ pattern starts with a four-digit year, and FORMAT_YYMM holds the same pattern
	 * as YYYY_MM.
	 */
	public static String FORMAT_YYMMDDHHMMSS = "yyyyMMddHHmmss";

	public static String FORMAT_YYMMDDHHMM = "yyyyMMddHHmm";

	public static String FORMAT_YYMMDDHH = "yyyyMMddHH";

	public static String FORMAT_YYMMDD = "yyyyMMdd";
    
	public static String FORMAT_YYMM = "yyyyMM";

    /** 日期 **/
	public static String format (Date date) {
		return format(date, YYYY_MM_DD_HH_MM_SS);
	}
    
    /** 日期 **/
	public static String format (Date date, String pattern) {
		// null formats as an empty string instead of throwing.
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}
    
    /** 日期 **/
	public static Date parse (String str) {
    	
    	// More than 10 characters after trimming selects yyyy-MM-dd HH:mm:ss, otherwise
    	// yyyy-MM-dd. A 19-character text is read with the time pattern, and a 10-character one as
    	// a date only.
    	return parse(str, str != null && str.trim().length() > 10 ? YYYY_MM_DD_HH_MM_SS : YYYY_MM_DD);
    }
    
    /** 日期 **/
	public static Date parse (String date, String dateTimePattern) {
		// null or blank text gives null rather than an error.
		if (date == null || date.trim().isEmpty()) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(dateTimePattern);
		// Non-lenient: an out-of-range field such as month 13 throws instead of rolling over into
		// the next year.
		format.setLenient(false);
		try {
			return format.parse(date.trim());
		} catch (ParseException e) {
			// The unchecked exception carries both the text and the pattern it failed against.
			throw new IllegalArgumentException("'" + date + "' does not match " + dateTimePattern, e);
		}
	}
    
     /**
      * 描述:获取当前月份
      * @return String
      */
    public static String getMonth() {
       return format(new Date(), MM);
    }
    
    /**
     * 描述:获取当前年份
     * @return String
     */
  public static String getYear() {
     return format(new Date(), YYYY);
	  }
  
  /**
   * 描述:获取当前日
   * @return String
   */
	public static String getDay() {
		return format(new Date(), DD);
	}
	
	/**
	 * 获取当前日期
	 */
	public static Date getCurrentDate() {
		return new Date();
	}
	
	/**
	 * 描述:获取当前日期字符串，格式为：yyyy-MM-dd
	 * @return String
	 */
	public static String getCurrentDateStr() {
		return format(new Date(), YYYY_MM_DD);
	}
	
	/**
	 * 描述:获取当前时间字符串，格式为：HH:mm:ss
	 * @return String
	 */
	public static String getCurrentTimeStr() {
		return format(new Date(), HH_MM_SS);
	}
	
	/**
	 * 描述:获取当前日期时间字符串，格式为：yyyy-MM-dd HH:mm:ss
	 * @return String
	 */
	public static String getCurrentDateTimeStr() {
		return format(new Date());
	}
	
	/**
	 * 描述:获取当前日期时间字符串，格式为：yyyy年MM月dd日 HH:mm:ss
	 * @return String
	 */
	public static String getCurrentDateTimeStrZH() {
		return format(new Date(), YYYY_MM_DD_HH_MM_SS_ZH);
	}
}

/*
 * Holds shared constants: two characters given as char codes, and fixed strings used as table
 * action names, page and row words, and label and status keys. It also holds the show, hide and
 * unsupported values for controls and the three application modes.
 */
package com.teldeto.mro.util;

/**
 * @Describe 系统属性类
 * 
 */
public class Property {
	public static char ASTERISK = 65290;

	public static char COLON = 65306;

	public static String TABLE_OPEN_FILTER = "open-filter";

	public static String TABLE_CLOSE_FILTER = "close-filter";

	public static String TABLE_CLEAR_FILTER = "clear-filter";

	public static String TABLE_REFRESH = "table-refresh";

	public static String TABLE_DOWNLOAD = "table-download";

	public static String TABLE_PAGE = "page";

	public static String TABLE_ROW = "row";

	public static String TABLE_WHICH = "which";

	public static String TABLE_TOTAL = "total";

	public static String TABLE_TO = "to";

	public static String UPLOADFILE_LABLE = "uploadFile_lable";

	public static String DOWNLOAD_LABLE = "download_lable";

	public static String DELETE_ATTACHMENT = "deleteattachment";

	public static String LOCK_USERSTATUS = "account_locked";

	/**
	 * 描述：显示该控件的标识值
	 */
	public static int SHOW_CTRL = 1;

	/**
	 * 描述：隐藏该显示的控件标识值
	 */
	public static int HIDE_CTRL = 0;

	/**
	 * 描述：该对象不支持显示或隐藏
	 */
	public static int UNSUPPORT_SHOW_OR_HIDE = -1;
	
	/**
	 * 描述：设计器模式标识
	 */
	public static int APP_DESIGNER_MODEL = 0;
	
	/**
	 * 描述：用户预览设计模式标识
	 */
	public static int APP_PREVIEW_MODEL = 1;
	
	/**
	 * 描述：标准用户使用模式
	 */
	public static int APP_USER_MODEL = -1;

	
}

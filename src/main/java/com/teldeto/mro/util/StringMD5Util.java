package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

/**
 * Every method here returns a fixed placeholder and ignores its arguments.
 */
public class StringMD5Util {
	/**
	 * 获取单例的StringMD5Util实例
	 * 
	 * @return StringMD5Util实例
	 */
	public static StringMD5Util getInstance() {
		// Always null; callers must not dereference the result.
		return null;
	}

	/**
	 * 按指定长度产生MD5字符串
	 * 
	 * @param bytes 源字符串
	 * @param length 最大长度
	 * @return String MD5字符串
	 * @throws MroException
	 */
	public static String genStrMD5ByLength(String bytes, String length) throws MroException {
		// Always returns an empty string and never throws MroException.
		return "";
	}

	/**
	 * 产生MD5信息摘要
	 * @param bytes 源字符串
	 * @return String MD5信息摘要
	 * @throws MroException
	 */
	public static String genStrMD5(String bytes) throws MroException {
		return "";
	}

	/**
	 * 产生MD5秘密码值
	 * @param str String 秘密码
	 * @return
	 * @throws MroException
	 */
	public static String makeMD5(String str) throws MroException {
		return "";
	}
}

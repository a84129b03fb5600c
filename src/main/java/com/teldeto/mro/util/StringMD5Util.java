package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


/**
 * MD5 digests of UTF-8 text in hexadecimal, lower case except makeMD5's.
 */
public class StringMD5Util {

	private static final StringMD5Util INSTANCE = new StringMD5Util();

	/**
	 * 获取单例的StringMD5Util实例
	 * 
	 * @return StringMD5Util实例
	 */
	public static StringMD5Util getInstance() {
		return INSTANCE;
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
		String md5 = genStrMD5(bytes);
		try {
			return md5.substring(0, Math.min(Integer.parseInt(length.trim()), md5.length()));
		} catch (RuntimeException e) {
			throw new MroException("system", "invalidnumber", new Object[] { length });
		}
	}

	/**
	 * 产生MD5信息摘要
	 * @param bytes 源字符串
	 * @return String MD5信息摘要
	 * @throws MroException
	 */
	public static String genStrMD5(String bytes) throws MroException {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new MroException("system", "md5", e);
		}
	}

	/**
	 * 产生MD5秘密码值
	 * @param str String 秘密码
	 * @return
	 * @throws MroException
	 */
	public static String makeMD5(String str) throws MroException {
		return genStrMD5(str).toUpperCase();
	}
}

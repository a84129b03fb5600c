package com.teldeto.mro.util;

import com.teldeto.mro.system.MroServer;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

	private static final StringUtil INSTANCE = new StringUtil();

	private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

	/** Quotes, angle brackets, semicolons, backslashes and SQL comment marks. */
	private static final Pattern ILLEGAL = Pattern.compile("['\"<>;\\\\]|--|/\\*");

	/**
	 * 把将要输出给客户端的字符串中“、？、<、>全部转换成相应代码
	 * @param str 需要转换的字符串
	 * @return 返回转换后的字符串
	 */
	public static String getHtmlSafeStr(String str) {
		return str == null ? "" : str.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * 获取单例实例
	 * 
	 * @return com.teldeto.mro.util.StringUtil
	 */
	public static StringUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * 
	 * 将双引号字符替换，eq:" 转换为 &#34;
	 * 
	 * @param str
	 * @return
	 */
	public static String getUnSafeStr(String str) {
		return str == null ? "" : str.replace("\"", "&#34;");
	}

	/**
	 * 将\n替换为<br>
	 * @param str
	 * @return
	 */
	public static String getUnnullStr(String str) {
		return str == null ? "" : replaceEnter(str);
	}

	/**
	 * 将传递进来的字符串中的分号、逗号替换为空
	 * @param str
	 * @return
	 */
	public static String getValSafeStr(String str) {
		return str == null ? "" : str.replaceAll("[;,；，]", "");
	}

	/**
	 * 判断字符串数组中是否包含指定字符串
	 * 
	 * @param strs
	 * @param code
	 * @return
	 */
	public static boolean isHaveStr(String[] strs, String code) {
		return strs != null && Arrays.asList(strs).contains(code);
	}

	/**
	 * 
	 * 判断是否为邮箱
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmail(String str) {
		return str != null && EMAIL.matcher(str).matches();
	}

	/**
	 * 
	 * 返回字符串，如果字符串中存在回车，则用<br>替换
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceEnter(String str) {
		return str == null ? null : str.replace("\r\n", "<br>").replace("\n", "<br>");
	}

	/**
	 * 
	 * 将字符串首字母大写
	 * 
	 * @param str
	 * @return String
	 */
	public static String upperCaseFirstChar(String str) {
		return isStrEmpty(str) ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * 验证字符串的长度
	 * 
	 * @param str 字符串值
	 * @param minLength 最小长度
	 * @param maxLength 最大长度
	 * @return true或者false
	 */
	public static boolean isLength(String str, int minLength, int maxLength) {
		return str != null && str.length() >= minLength && str.length() <= maxLength;
	}

	/**
	 * 校验强度
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isSecondComplexity(String str) {
		return has(str, "[a-z]") && has(str, "[A-Z]") && has(str, "\\d");
	}

	public static boolean isThridComplexity(String str) {
		return isSecondComplexity(str) && has(str, "[^A-Za-z0-9]");
	}

	/**
	 * 校验密码强度
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isOneComplexity(String str) {
		return has(str, "[A-Za-z]") && has(str, "\\d");
	}

	private static boolean has(String str, String charClass) {
		return str != null && Pattern.compile(charClass).matcher(str).find();
	}

	/**
	 * 将字符串和字符串数组转化为csv格式
	 * 
	 * @param srcObjs
	 * @return
	 */
	public static String csvStringFromArray(Object[] srcObjs) {
		StringBuilder csv = new StringBuilder();
		for (int i = 0; srcObjs != null && i < srcObjs.length; i++) {
			String value = srcObjs[i] == null ? "" : srcObjs[i].toString();
			if (value.matches("(?s).*[,\"\r\n].*")) {
				value = "\"" + value.replace("\"", "\"\"") + "\"";
			}
			csv.append(i == 0 ? "" : ",").append(value);
		}
		return csv.toString();
	}

	/**
	 * 根据集合来构建指定字符串分割的字符串,注意分割符要处理,split方式
	 * 
	 * @param collection 集合
	 * @param split 指定的分割符
	 * @return 经过分割处理后的串
	 */
	public static java.lang.String join(Collection<?> collection, String split) {
		StringJoiner joined = new StringJoiner(split);
		for (Object o : collection == null ? Arrays.<Object>asList() : collection) {
			joined.add(o == null ? "" : o.toString());
		}
		return joined.toString();
	}

	/**
	 * 根据字符串组成的数组来构建指定字符串分割的字符串,注意分割符要处理split方式
	 * 
	 * @param obj 由字符串组成的数组
	 * @param split 指定的分割符
	 * @return 经过分割处理后的串
	 */
	public static String join(Object[] obj, String split) {
		return join(obj == null ? null : Arrays.asList(obj), split);
	}

	/**
	 * 根据字符串组成的数组来构建以英文,分割的字符串
	 * 
	 * @param obj 由字符串组成的数组
	 * @return 经过分割处理后的串
	 */
	public static java.lang.String join(Object[] obj) {
		return join(obj, ",");
	}

	/**
	 * 将含有标准格式的日期的字符转成Date
	 * 
	 * @param str
	 * @param formatStr
	 * @return
	 */
	public static Date stringToDate(String str, String formatStr) {
		return DateUtils.parse(str, formatStr);
	}

	/**
	 * 
	 * 将字符串进行加密
	 * 
	 * @param sSrc
	 * @return byte[]
	 */
	public static byte[] encData(String sSrc) {
		try {
			return MroServer.getMroServer().getEncoder().doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 
	 * 将加密的字符串进行解密
	 * 
	 * @param bData
	 * @return String
	 */
	public static String decData(byte[] bData) {
		try {
			return new String(MroServer.getMroServer().getDecoder().doFinal(bData), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 
	 * 非法字符串检测
	 * 
	 * @param str
	 * @return boolean
	 */
	public static boolean validateLegalString(String str) {
		return str == null || !ILLEGAL.matcher(str).find();
	}

	/**
	 * 将入参:str中的换行符去除
	 * @param str 需要处理的字符串
	 * @return
	 */
	public static String getSafeStr(String str) {
		return str == null ? "" : str.replace("\r", "").replace("\n", "");
	}

	/**
	 * 将大写参数转化为小写
	 * 
	 * @return
	 */
	public static String toLowerCase(String param) {
		return param == null ? null : param.toLowerCase();
	}

	/**
	 * 将小写字母转化为大写
	 * 
	 * @return
	 */
	public static String toUpperCase(String param) {
		return param == null ? null : param.toUpperCase();
	}

	/**
	 * 判断string参数是否为Null
	 * 
	 * @return
	 */
	public static boolean isNull(String param) {
		return param == null;
	}

	/**
	 * 
	 * 
	 * 比较两字符串是否相同，并过滤相应字符串 （1）null 归为一类 （2）长度为0的归为一类
	 * 
	 * @param str1
	 * @param str2
	 * @return boolean boolean
	 */
	public static boolean isEqual(String str1, String str2) {
		return Objects.equals(str1, str2);
	}

	/**
	 * 不区分大小写的比较
	 * 
	 * @param str1
	 * @param str2
	 * @return
	 */
	public static boolean isEqualIgnoreCase(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
	}

	/**
	 * 
	 * 
	 * 比较两字符串是否不同，并过滤相应字符串 （1）null 归为一类 （2）长度为0的归为一类
	 * 
	 * @param str1
	 * @param str2
	 * @return boolean boolean
	 */
	public static boolean isNotEqual(String str1, String str2) {
		return !isEqual(str1, str2);
	}

	/**
	 * Null, or nothing but blanks.
	 */
	public static boolean isStrEmpty(java.lang.String str) {
		return str == null || str.trim().isEmpty();
	}

	public static boolean isStrNotEmpty(java.lang.String str) {
		return !isStrEmpty(str);
	}

	/**
	 * 
	 * 
	 * 校验字符串格式
	 * 
	 * @param regex
	 * @param matchString
	 * @return boolean boolean
	 */
	public static boolean match(String regex, String matchString) {
		return matchString != null && Pattern.matches(regex, matchString);
	}

	/**
	 * 
	 * 
	 * 过滤sql字符串 ‘ ’ 替换成 ‘‘ ’’
	 * and the backslash, which MariaDB reads as an escape, doubled
	 * 
	 * @param str
	 * @return String String
	 */
	public static String getSafeSqlStr(String str) {
		return str == null ? "" : str.replace("\\", "\\\\").replace("'", "''");
	}
}

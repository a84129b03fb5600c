package com.teldeto.mro.util;

import java.util.Collection;
import java.util.Date;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 把将要输出给客户端的字符串中“、？、<、>全部转换成相应代码
	 * @param str 需要转换的字符串
	 * @return 返回转换后的字符串
	 */
	public static String getHtmlSafeStr(String str) {
		return "";
	}

	/**
	 * 获取单例实例
	 * 
	 * @return com.teldeto.mro.util.StringUtil
	 */
	public static StringUtil getInstance() {
		// Always null; callers must not dereference the result.
		return null;
	}

	/**
	 * 
	 * 将双引号字符替换，eq:" 转换为 &#34;
	 * 
	 * @param str
	 * @return
	 */
	public static String getUnSafeStr(String str) {
		return "";
	}

	/**
	 * 将\n替换为<br>
	 * @param str
	 * @return
	 */
	public static String getUnnullStr(String str) {
		return "";
	}

	/**
	 * 将传递进来的字符串中的分号、逗号替换为空
	 * @param str
	 * @return
	 */
	public static String getValSafeStr(String str) {
		return "";
	}

	/**
	 * 判断字符串数组中是否包含指定字符串
	 * 
	 * @param strs
	 * @param code
	 * @return
	 */
	public static boolean isHaveStr(String[] strs, String code) {
		// Always false, even when strs contains code.
		return false;
	}

	/**
	 * 
	 * 判断是否为邮箱
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmail(String str) {
		// Always false, so every input is treated as not an email.
		return false;
	}

	/**
	 * 
	 * 返回字符串，如果字符串中存在回车，则用<br>替换
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceEnter(String str) {
		return "";
	}

	/**
	 * 
	 * 将字符串首字母大写
	 * 
	 * @param str
	 * @return String
	 */
	public static String upperCaseFirstChar(String str) {
		return "";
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
		// Always false, whatever the length and bounds.
		return false;
	}

	/**
	 * 校验强度
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isSecondComplexity(String str) {
		return false;
	}

	public static boolean isThridComplexity(String str) {
		return false;
	}

	/**
	 * 校验密码强度
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isOneComplexity(String str) {
		// Always false, as are the second and third complexity checks.
		return false;
	}

	/**
	 * 将字符串和字符串数组转化为csv格式
	 * 
	 * @param srcObjs
	 * @return
	 */
	public static String csvStringFromArray(Object[] srcObjs) {
		return "";
	}

	/**
	 * 根据集合来构建指定字符串分割的字符串,注意分割符要处理,split方式
	 * 
	 * @param collection 集合
	 * @param split 指定的分割符
	 * @return 经过分割处理后的串
	 */
	public static java.lang.String join(Collection<?> collection, String split) {
		return "";
	}

	/**
	 * 根据字符串组成的数组来构建指定字符串分割的字符串,注意分割符要处理split方式
	 * 
	 * @param obj 由字符串组成的数组
	 * @param split 指定的分割符
	 * @return 经过分割处理后的串
	 */
	public static String join(Object[] obj, String split) {
		return "";
	}

	/**
	 * 根据字符串组成的数组来构建以英文,分割的字符串
	 * 
	 * @param obj 由字符串组成的数组
	 * @return 经过分割处理后的串
	 */
	public static java.lang.String join(Object[] obj) {
		return "";
	}

	/**
	 * 将含有标准格式的日期的字符转成Date
	 * 
	 * @param str
	 * @param formatStr
	 * @return
	 */
	public static Date stringToDate(String str, String formatStr) {
		// Always null; callers parsing dates must handle null.
		return null;
	}

	/**
	 * 
	 * 将字符串进行加密
	 * 
	 * @param sSrc
	 * @return byte[]
	 */
	public static byte[] encData(String sSrc) {
		// Always null; passing the result to decData would give an empty string, not the original
		// text.
		return null;
	}

	/**
	 * 
	 * 将加密的字符串进行解密
	 * 
	 * @param bData
	 * @return String
	 */
	public static String decData(byte[] bData) {
		return "";
	}

	/**
	 * 
	 * 非法字符串检测
	 * 
	 * @param str
	 * @return boolean
	 */
	public static boolean validateLegalString(String str) {
		// Always false, so every input is reported as not legal.
		return false;
	}

	/**
	 * 将入参:str中的换行符去除
	 * @param str 需要处理的字符串
	 * @return
	 */
	public static String getSafeStr(String str) {
		return "";
	}

	/**
	 * 将大写参数转化为小写
	 * 
	 * @return
	 */
	public static String toLowerCase(String param) {
		return "";
	}

	/**
	 * 将小写字母转化为大写
	 * 
	 * @return
	 */
	public static String toUpperCase(String param) {
		return "";
	}

	/**
	 * 判断string参数是否为Null
	 * 
	 * @return
	 */
	public static boolean isNull(String param) {
		// Always false, even for a null argument.
		return false;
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
		// Always false, even for identical strings or two nulls.
		return false;
	}

	/**
	 * 不区分大小写的比较
	 * 
	 * @param str1
	 * @param str2
	 * @return
	 */
	public static boolean isEqualIgnoreCase(String str1, String str2) {
		return false;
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
		// Also always false, so isEqual and isNotEqual are not complements here.
		return false;
	}

	/**
	 * Both emptiness checks return false, so a string is reported as neither empty nor non-empty.
	 */
	public static boolean isStrEmpty(java.lang.String str1) {
		return false;
	}

	public static boolean isStrNotEmpty(java.lang.String str1) {
		return false;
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
		// Always false; the regex is never compiled, so a malformed pattern raises nothing.
		return false;
	}

	/**
	 * 
	 * 
	 * 过滤sql字符串 ‘ ’ 替换成 ‘‘ ’’
	 * 
	 * @param str
	 * @return String String
	 */
	public static String getSafeSqlStr(String str) {
		// Always an empty string, whatever the input.
		return "";
	}
}

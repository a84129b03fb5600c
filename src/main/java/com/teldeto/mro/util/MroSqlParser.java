package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.system.UserServer;

public class MroSqlParser {
	
	public static MroSqlParser getInstance() {
		return null;
	}

	/**
	 * 为maximo.sqlid.define文件中的parameter类型的参数赋值
	 * 
	 * @param strMroSql:sql语句
	 * @param jpo:jpo对象
	 * @param param:模板参数
	 * @throws MroException
	 * @return sql语句
	 */
	public static String parseMroSqlStr(String strMroSql, IJpo jpo, String param)
			throws MroException {
		return "";
	}
	
	public static String parseMroSqlStr(String strMroSql, IJpo jpo)
			throws MroException {
		return "";
	}

	

	/**
	 * 获取模板参数的值
	 * 
	 * @param parameternumber :参数类型
	 * @param attributeName
	 * @param userServer
	 * @throws MroException
	 * @return 参数的值
	 */
	public static String getParamValueStr(int parameternumber,
			String attributeName, UserServer userServer) throws MroException {
		return "";
	}

	public static String getParamValueStr(String paraPojoStr,IJpo jpo,boolean enableTenant) throws MroException {
		
		return "";

	}

	/**
	 * 获取模板参数的值
	 * 
	 * @param paraPojoStr :模板代码.表名.字段名
	 * @param jpo
	 * @throws MroException
	 * @return 参数的值（数字型的直接返回，其它类型的需要加上单引号返回）
	 */
	public static String getParamValueStr(String paraPojoStr, IJpo jpo)
			throws MroException {

		return "";

	}

}

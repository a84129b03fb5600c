package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Parameters: :FIELD, :CODE.FIELD and :CODE.TABLE.FIELD (FIELD of the jpo, or of its nearest parent
 * named TABLE), and :&NAME& (USERNAME, PERSONID, ORGID, SITEID or LANGCODE of the login user).
 */
public class MroSqlParser {

	private static final MroSqlParser INSTANCE = new MroSqlParser();

	// Quoted literals are matched first so that a colon inside one is left alone.
	private static final Pattern PARAM = Pattern.compile("'(?:[^']|'')*'|:(&\\w+&|[A-Za-z_]\\w*(?:\\.\\w+){0,2})");
	
	public static MroSqlParser getInstance() {
		return INSTANCE;
	}

	/**
	 * 为maximo.sqlid.define文件中的parameter类型的参数赋值
	 * 
	 * @param strMroSql:sql语句
	 * @param jpo:jpo对象
	 * @param param:模板参数
	 *            (the template code whose parameters are filled; null fills them all)
	 * @throws MroException
	 * @return sql语句
	 */
	public static String parseMroSqlStr(String strMroSql, IJpo jpo, String param)
			throws MroException {
		Matcher m = PARAM.matcher(strMroSql);
		StringBuffer sql = new StringBuffer();
		while (m.find()) {
			String name = m.group(1);
			String value = m.group();
			if (name != null && name.startsWith("&")) {
				value = getParamValueStr(MroTypeFormat.ALN, name.substring(1, name.length() - 1), jpo.getUserServer());
			} else if (name != null && (param == null || name.indexOf('.') < 0 || name.startsWith(param + "."))) {
				value = getParamValueStr(name, jpo);
			}
			m.appendReplacement(sql, Matcher.quoteReplacement(value));
		}
		m.appendTail(sql);
		return sql.toString();
	}
	
	public static String parseMroSqlStr(String strMroSql, IJpo jpo)
			throws MroException {
		return parseMroSqlStr(strMroSql, jpo, null);
	}

	

	/**
	 * 获取模板参数的值
	 * 
	 * @param parameternumber :参数类型
	 *            (an MroTypeFormat type: numbers go unquoted)
	 * @param attributeName
	 * @param userServer
	 * @throws MroException
	 * @return 参数的值
	 */
	public static String getParamValueStr(int parameternumber,
			String attributeName, UserServer userServer) throws MroException {
		UserInfo user = userServer.getUserInfo();
		String value;
		switch (attributeName.toUpperCase()) {
		case "USERNAME": value = user.getUserName(); break;
		case "PERSONID": value = user.getPersonId(); break;
		case "ORGID": value = user.getDefaultOrg(); break;
		case "SITEID": value = user.getDefaultSite(); break;
		case "LANGCODE": value = userServer.getLangCode(); break;
		default: throw new MroException("system", "unknownsqlparam", new String[] { attributeName });
		}
		return literal(value, MroTypeFormat.isNumberType(parameternumber));
	}

	/**
	 * With enableTenant an empty ORGID or SITEID takes the login user's default org or site.
	 */
	public static String getParamValueStr(String paraPojoStr,IJpo jpo,boolean enableTenant) throws MroException {
		String[] parts = paraPojoStr.split("\\.");
		String field = parts[parts.length - 1];
		IJpo source = jpo;
		while (parts.length == 3 && source != null && !parts[1].equalsIgnoreCase(source.getName())) {
			source = source.getParent();
		}
		if (source == null) {
			throw new MroException("system", "unknownsqlparam", new String[] { paraPojoStr });
		}
		String value = source.getString(field);
		if (enableTenant && StringUtil.isStrEmpty(value) && field.matches("(?i)ORGID|SITEID")) {
			return getParamValueStr(MroTypeFormat.ALN, field, source.getUserServer());
		}
		MroField mroField = source.getTableInfo() == null ? null : source.getTableInfo().getField(field);
		boolean number = mroField != null && MroTypeFormat.isNumberType(mroField.getFieldtype());
		return literal(number && !StringUtil.isStrEmpty(value)
				? BigDecimal.valueOf(source.getDouble(field)).stripTrailingZeros().toPlainString() : value, number);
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

		return getParamValueStr(paraPojoStr, jpo, false);

	}

	private static String literal(String value, boolean number) {
		return StringUtil.isStrEmpty(value) ? "null" : number ? value : "'" + StringUtil.getSafeSqlStr(value) + "'";
	}
}

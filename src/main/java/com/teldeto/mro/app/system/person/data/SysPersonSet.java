/*
 * Person set that creates SysPerson records and offers a static WHERE fragment. The fragment is
 * limited by the organization, user and job title read from GWServiceUtil, and the user and job
 * title have single quotes doubled before they are placed in quotes.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWServiceUtil;

public class SysPersonSet extends JpoSet {
    
    public SysPersonSet()

    {
        super();
    }

    /**
     * This method is used to build and get an SQL query WHERE += fragment.
     * @return String The WHERE += fragment of the SQL query.
     */
    public static final String getWhereSqlLimit() {

            StringBuffer whereSql = new StringBuffer();
            String orgid = GWServiceUtil.getOrgID();
            String userid = escapeSql(GWServiceUtil.getUserID());
            String jobtitleid = escapeSql(GWServiceUtil.getJobtitleID());
          
            // The fragment has the shape ((own id and in the authorized subquery) or ((principal
            // person and parent is the org) or (same job title and parent is the org))).
            whereSql.append(" ( ( ( SYSTEMPERSONID='" + userid + "'" ) ;
            
           
            whereSql.append(" and obj.SYSTEMPERSONID in (select SYSTEMPERSONID  from systemuserauthorizedperson where principalsystemperson=1 and authorsystemperson="+orgid+" )) or " + " ( ("); 
            
            whereSql.append(  " obj.PRINCIPALPERSON= 1 " + " and obj.PARENTPERSON= " + orgid + "" );
            whereSql.append( "  ) or ( obj.JOBTITLEID='" + jobtitleid + "' and obj.PARENTPERSON= " + orgid );
            whereSql.append( "   ))))");

            return whereSql.toString();
      }

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote, so o'b becomes o''b; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    public SysPerson getJpoInstance() {
        return new SysPerson(this);
    }

	@Override
	public Class getCacheJpoClass() {
		return null;
	}
    
  
}

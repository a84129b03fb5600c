/*
 * Validates the query clause field. Null and "1" pass, other values besides "2" pass untouched,
 * and only "2" goes through the clause rules below.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldQueryclause extends JpoField {
    @Override
    public void validate() throws MroException {
         String queryClause = this.getValue();
        if (super.getValue() == null || super.getValue().equals("1"))
            return;
        if (super.getValue().equals("2")) {
            // An empty clause, or one without = after its first character, passes, and one holding
            // both and and or in either case fails. One with neither and nor or fails when it
            // lacks =, lacks a space, or has its first = before its first space, unless it holds
            // <> after its first character.
            if (queryClause.length() == 0);
            else if (queryClause.indexOf("=") <= 0);
            else if ((queryClause.indexOf("and") > 0 || queryClause.indexOf("AND") > 0) && (queryClause.indexOf("or") > 0 ||queryClause.indexOf("OR") > 0))
                throw new MroException("请输入有效的查询条件");
            else if (queryClause.indexOf("and") < 0 && queryClause.indexOf("AND") < 0 &&  queryClause.indexOf("or") < 0 && queryClause.indexOf("OR") < 0)
                {
                if (queryClause.indexOf("=") < 0 || queryClause.indexOf(" ") < 0 ||  queryClause.indexOf("=") - queryClause.indexOf(" ") <= 0) {
                    String marked;
                    if (queryClause.indexOf("<>") > 0) {
                        marked = queryClause.replaceAll("<>", "和");
                        if (marked.indexOf("和") > -1)
                            return;
                    }
                    throw new MroException("请输入有效的查询条件");
                }
            }
        }
    }
}

/*
 * Business object for a chart report record. On load it locks records of type 2, and before save
 * it checks that a report without a class yields a chart from its table, field and query clause.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * [报表设计,ChartReport]业务对象类
 *
 */
public class ChartReport extends Jpo {

    @Override
    public IJpo duplicate() throws MroException {
        return null;
    }

    @Override
    public void beforeSave() throws MroException {
        // checked before it is saved: a chart of its fields must build (a class is checked by FldClassname)
        if (isNull("CLASSNAME")) {
            // The query really runs against the database. A bad table, field or where clause
            // therefore fails here as a SQLException, reported as badchart with the driver's
            // message.
            BaseChart chart = new BaseChart();
            chart.setTablename(getString("TABLENAME"));
            chart.setAttribute(getString("ATTRIBUTE"));
            chart.setQueryClause(getString("QUERYCLAUSE"));
            try (Connection conn = DBManager.getDBManager().getConnection()) {
                // null means the table or field is missing or not a plain name; the error names
                // the report by CRNUM.
                if (chart.getOptions(conn) == null) {
                    throw new MroException("startcenter", "nochart", new String[] { getString("CRNUM") });
                }
            } catch (SQLException e) {
                throw new MroException("chartreport", "badchart", new String[] { e.getMessage() });
            }
        }

    }

    @Override
    public void init() throws MroException {
        // type 2 is locked, as FldCRType leaves it
        if ("2".equals(getString("CRTYPE"))) {
            setFlag(GWConstant.S_READONLY, true);
        }

    }

}

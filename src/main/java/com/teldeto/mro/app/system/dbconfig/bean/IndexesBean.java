/*
 * Data bean for a table's indexes. A new row takes its tablename from the attdetails bean when
 * attdeJpoSet is in the session, else from the first row of the attributesjposet that
 * AttributesBean stores.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class IndexesBean extends DataBean {
    
    @Override
    public int addrow() throws MroException, IOException {
        IJpoSet attdeJpoSet = (IJpoSet) getWebSession().getAttribute("attdeJpoSet");
        String  tableName   = "";
        if (attdeJpoSet != null) {
            tableName = getDataBean("attdetails").getJpo().getString("tablename");
        } else {
            IJpoSet attributesjposet = (IJpoSet) getWebSession().getAttribute("attributesjposet");
            // This relies on AttributesBean having stored its set, and on that set holding a first
            // row.
            tableName = attributesjposet.getJpo(0).getString("tablename");
        }
        int row = super.addrow();
        // tablename is set after super.addrow, so it goes to the row that is current after the
        // add.
        setValue("tablename", tableName);
        return row;
    }
}

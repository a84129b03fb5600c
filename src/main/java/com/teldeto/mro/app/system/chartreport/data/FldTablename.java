/*
 * When the table name changes, blanks the title, both descriptions, the query clause, the linked
 * app, both attributes, limitCountXY and classname with flag 11, so settings chosen for the old
 * table are cleared.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldTablename定义字段要执行的动作。
 *
 */
public class FldTablename extends JpoField
{
    @Override
    public void action() throws MroException
    {
        IJpo jpo=getJpo();
        jpo.setValue("title", "",11);
        jpo.setValue("xdescription", "",11);
        jpo.setValue("ydescription", "",11);
        jpo.setValue("queryClause", "",11);
        jpo.setValue("linkedApp", "",11);
        jpo.setValue("queryClause", "",11);
        jpo.setValue("attribute", "",11);
        jpo.setValue("attribute2", "",11);
        jpo.setValue("limitCountXY", "",11);
        jpo.setValue("classname", "",11);

    }
}

/*
 * Reacts to a change of the report type by blanking the report's twelve design fields with flag
 * 11. Type "1" stops there. Type "2" also makes each of those fields and the whole record
 * read-only, and sets P_NOVALIDATION on the record set. Any other value, null included, changes
 * nothing.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldCRType extends JpoField
{
    @Override
    public void action() throws MroException
    {
        IJpo jpo = getJpo();
        // Value "1" clears the twelve design fields but leaves them editable.
        if ((super.getValue() != null) && (super.getValue().equals("1")))
        {
            jpo.setValue("title", "", 11L);
            jpo.setValue("queryClause", "", 11L);
            jpo.setValue("linkedApp", "", 11L);
            jpo.setValue("xdescription", "", 11L);

            jpo.setValue("attribute", "", 11L);
            jpo.setValue("ydescription", "", 11L);
            jpo.setValue("classname", "", 11L);
            jpo.setValue("methodname", "", 11L);

            jpo.setValue("maxheight", "", 11L);
            jpo.setValue("maxwidth", "", 11L);
            jpo.setValue("limitCountXY", "", 11L);
            jpo.setValue("percent", "", 11L);

        }
        else if ((super.getValue() != null) && (super.getValue().equals("2")))
        {
            // Value "2" clears the same twelve fields in the same order before locking them.
            jpo.setValue("title", "", 11L);
            jpo.setValue("queryClause", "", 11L);
            jpo.setValue("linkedApp", "", 11L);
            jpo.setValue("xdescription", "", 11L);

            jpo.setValue("attribute", "", 11L);
            jpo.setValue("ydescription", "", 11L);
            jpo.setValue("classname", "", 11L);
            jpo.setValue("methodname", "", 11L);

            jpo.setValue("maxheight", "", 11L);
            jpo.setValue("maxwidth", "", 11L);
            jpo.setValue("limitCountXY", "", 11L);
            jpo.setValue("percent", "", 11L);

            // P_NOVALIDATION is set on the record set returned by getThisJpoSet, not only on this
            // record.
            jpo.setFlag(11L, true);
            jpo.getThisJpoSet().setFlag(GWConstant.P_NOVALIDATION, true);
            // Each cleared field is made read-only, and then the record itself; ChartReport.init
            // sets the same record flag when a type 2 record is loaded.
            jpo.setFieldFlag("title", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("queryClause", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("linkedApp", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("xdescription", GWConstant.S_READONLY, true);

            jpo.setFieldFlag("attribute", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("ydescription", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("classname", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("methodname", GWConstant.S_READONLY, true);

            jpo.setFieldFlag("maxheight", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("maxwidth", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("limitCountXY", GWConstant.S_READONLY, true);
            jpo.setFieldFlag("percent", GWConstant.S_READONLY, true);
            jpo.setFlag(GWConstant.S_READONLY, true);
        }
    }
}

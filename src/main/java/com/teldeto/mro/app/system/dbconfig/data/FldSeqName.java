package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“序列名”-SEQNAME-属性
 * 
 */
public class FldSeqName extends JpoField
{
    public void init() throws MroException
    {
        // a sequence made when the configuration was applied keeps its name
        setReadonly(!isNull() && !getJpo().isNew() && !"A".equals(getJpo().getString("CHANGED")));
    }

    public void action() throws MroException
    {
        // a sequence fills the field in every record
        if (!isNull())
        {
            getJpo().setValue("ISREQUIRED", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void validate() throws MroException
    {
        // a name the database takes, for a numeric field, and no other field's sequence
        if (isNull())
        {
            return;
        }
        FldObjectName.checkName(getValue());
        String type = getJpo().getString("FIELDTYPE");
        if (!MroTypeFormat.isNumberType(type))
        {
            throw new MroException("dbconfig", "notnumeric", new Object[] { getJpo().getString("FIELDNAME"), type });
        }
        IJpo used = SysTableCfgSet.rows(getJpo(), "SYS_SEQUENCE", "SEQUENCENAME", getValue()).getJpo(0);
        if (used != null && !(used.getString("OBJECTNAME").equals(getJpo().getString("OBJECTNAME"))
            && used.getString("FIELDNAME").equals(getJpo().getString("FIELDNAME"))))
        {
            throw new MroException("dbconfig", "seqexists", new Object[] { getValue() });
        }
    }

       /**
        * Always returns false for this field.
        */
       public boolean isMigrating()
    {
        return false;
    }

}

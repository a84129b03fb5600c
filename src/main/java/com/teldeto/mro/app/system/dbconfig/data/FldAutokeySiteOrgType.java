package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“站点/组织类型”-ORGTYPE
 * 
 */
public class FldAutokeySiteOrgType extends JpoField
{
    public void init() throws MroException
    {
        setReadonly(!getJpo().getBoolean("ISAUTONUM"));
    }

    public void action() throws MroException
    {
        // the autokey must have a seed of that kind: for each site, each organisation, or the system
        IJpoSet keys = SysTableCfgSet.rows(getJpo(), "AUTOKEY", "AUTOKEYNAME", getJpo().getString("AUTOKEYNAME"));
        for (int i = 0; !isNull() && keys.getJpo(i) != null; i++)
        {
            IJpo key = keys.getJpo(i);
            if ("SITE".equals(getValue()) ? !key.isNull("SITEID") : "ORG".equals(getValue()) ? !key.isNull("ORGID") && key.isNull("SITEID")
                : key.isNull("ORGID") && key.isNull("SITEID"))
            {
                return;
            }
        }
        if (!isNull())
        {
            throw new MroException("system", "noautokey", new Object[] { getJpo().getString("AUTOKEYNAME") });
        }
    }

    /**
     * Always returns false for this field.
     */
    public boolean isMigrating()
    {
        return false;
    }

    /**
     * The values of the ORGTYPE domain, which the metadata gives the field.
     */
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }
}

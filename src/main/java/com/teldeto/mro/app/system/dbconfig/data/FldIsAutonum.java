/*
 * Switches a field between autonumbered and plain. Clearing the flag empties the autokey name and
 * the site/org type. Setting it empties the default. The read-only and required flags of
 * AUTOKEYNAME, AUTOKEYSITEORGTYPE and DEFAULTVALUE follow the new value.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“字段自动获取”-“关联表字段”时-ISAUTONUM-实际字段
 * 
 */
public class FldIsAutonum extends JpoField
{
    public void action() throws MroException
    {
        // an autonumbered field names its autokey and takes no default; another has no autokey
        boolean autonum = getBooleanValue();
        if (!autonum)
        {
            getJpo().setValueNull("AUTOKEYNAME", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            getJpo().setValueNull("AUTOKEYSITEORGTYPE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        else
        {
            getJpo().setValueNull("DEFAULTVALUE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        // These flags are set on both branches, so the form matches the flag after every change.
        getJpo().setFieldFlag(new String[] { "AUTOKEYNAME", "AUTOKEYSITEORGTYPE" }, GWConstant.S_READONLY, !autonum);
        getField("AUTOKEYNAME").setRequired(autonum);
        getField("DEFAULTVALUE").setReadonly(autonum);
    }

}

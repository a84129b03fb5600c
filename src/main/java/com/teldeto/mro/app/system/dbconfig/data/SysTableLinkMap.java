package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 表关联映射信息JpoClass
 * 
 */
public class SysTableLinkMap extends Jpo
{
    /**
     * A new link map is for the field chosen in the table's fields.
     */
    public void add() throws MroException
    {
     
        IJpo field = getParent() == null ? null : getParent().getJpoSet("FIELDS").getJpo();
        if (field != null)
        {
            setValue("FIELDNAME", field.getString("FIELDNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}

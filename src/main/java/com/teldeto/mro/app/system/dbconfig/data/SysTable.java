package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 数据字典信息JpoClass
 * 
 */
public class SysTable extends Jpo implements ISysTable
{
    public void beforeSave() throws MroException
    {
        
        // a table new to the metadata was made by a user, in the database configuration
        if (isNew() && !getBoolean("ISIMP") && !getThisJpoSet().isMigrating())
        {
            setValue("ISUSERDEFINED", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * Whether the table is a view of the database.
     */
    public boolean isView() throws MroException
    {
        return getBoolean("ISVIEW");
    }

}

package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 数据字典信息JpoClass
 * 
 */
public class SysTable extends Jpo implements ISysTable
{
    public void beforeSave() throws MroException
    {
        
    }

    /**
     * Always returns false, so every table is treated as a real table and never as a view.
     */
    public boolean isView() throws MroException
    {
        return false;
    }

}

package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 数据库索引列信息JpoClassSet
 * 
 */
public class SysIndexColSet extends JpoSet
{
    public SysIndexColSet()
    {
        super();
    }

    /**
     * Covariant return type narrows the result to SysIndexCol.
     */
    public SysIndexCol getJpoInstance()
    {
        return new SysIndexCol();
    }
}

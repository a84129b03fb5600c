package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 数据库索引信息JpoClassSet
 * 
 */
public class SysIndexSet extends JpoSet
{
    public SysIndexSet()
    {
        super();
    }

    /**
     * Returns null, typed as SysIndex.
     */
    public SysIndex getJpoInstance()
    {
        return null;
    }
}

/*
 * A set whose records are created as SysIndex, with getJpoInstance narrowed to that type.
 */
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

    public SysIndex getJpoInstance()
    {
        return new SysIndex();
    }
}

/*
 * A set whose records are created as SysTable, with getJpoInstance narrowed to that type.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 数据字典信息JpoClassSet
 * 
 */
public class SysTableSet extends JpoSet
{
    public SysTableSet()
    {
        super();
    }
    
    public SysTable getJpoInstance()
    {
        return new SysTable();
    }
}

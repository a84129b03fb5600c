/*
 * A set whose records are created as SysTableLinkMap, with getJpoInstance narrowed to that type.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 表关联映射信息JpoClassSet
 * 
 */
public class SysTableLinkMapSet extends JpoSet
{
    public SysTableLinkMapSet()
    {
        super();
    }
  
    public SysTableLinkMap getJpoInstance()
    {
        return new SysTableLinkMap();
    }
}

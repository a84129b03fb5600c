/*
 * A set whose records are built as SysFieldCfg, so field configurations follow that class's rules.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 数据库字段表信息JpoClassSet
 * 
 */
public class SysFieldCfgSet extends JpoSet
{
    public SysFieldCfgSet()
    {
        super();
    }


    public Jpo getJpoInstance()
    {
        return new SysFieldCfg();
    }
}

/*
 * A set whose records are created as SysSequence, with getJpoInstance narrowed to that type.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 序列信息JpoClassSet
 * 
 */
public class SysSequenceSet extends JpoSet
{
    public SysSequenceSet()
    {
        super();
    }
    
    public SysSequence getJpoInstance()
    {
        return new SysSequence();
    }
}

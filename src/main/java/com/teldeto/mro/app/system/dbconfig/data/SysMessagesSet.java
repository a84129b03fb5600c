/*
 * A set whose records are created as SysMessages, with getJpoInstance narrowed to that type.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * 系统消息信息JpoClassSet
 * 
 */
public class SysMessagesSet extends JpoSet
{
    public SysMessagesSet()
    {
        super();
    }
    
    public SysMessages getJpoInstance()
    {
        return new SysMessages();
    }
}

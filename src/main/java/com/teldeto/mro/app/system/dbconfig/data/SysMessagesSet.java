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
    
    /**
     * Returns null, typed as SysMessages.
     */
    public SysMessages getJpoInstance()
    {
        return null;
    }
}

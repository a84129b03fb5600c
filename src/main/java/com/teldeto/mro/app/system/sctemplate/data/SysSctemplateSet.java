package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Template set; both factory methods return null.
 */
public class SysSctemplateSet
    extends JpoSet
{
    public SysSctemplateSet()
    {
        super();
    }

    public SysSctemplate getJpoInstance()
    {
    
        return null;
    }

    public Class<SysSctemplate> getCacheJpoClass()
    {
      
        return null;
    }
}

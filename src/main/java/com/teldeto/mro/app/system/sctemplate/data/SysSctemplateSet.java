package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Template set; getCacheJpoClass returns null.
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
    
        return new SysSctemplate();
    }

    public Class<SysSctemplate> getCacheJpoClass()
    {
      
        return null;
    }
}

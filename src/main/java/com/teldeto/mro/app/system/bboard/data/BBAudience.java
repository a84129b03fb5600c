package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * BBAudience
 */
public class BBAudience extends Jpo
{
    
    /**
     * BBAudience.
     * <p>
     * BBAudience.
     * 
     */
    public BBAudience()
    {
        super();
    }
    
    /**
     * add
     * 
     * @exception MroException
     */
    @Override
    public void add()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
}

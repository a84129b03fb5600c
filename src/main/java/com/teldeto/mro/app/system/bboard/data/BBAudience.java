package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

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
        // it stays with its message
        setFieldFlag("BBOARDID", GWConstant.S_READONLY, true);
        
    }
    
}

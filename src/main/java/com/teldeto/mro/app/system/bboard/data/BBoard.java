package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * BBoard
 */
public class BBoard extends Jpo
{
    
    /**
     * BBoard.
     * <p>
     * BBoard.
     * 
     */
    public BBoard()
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
    
    /**
     * delete
     * 
     * @exception MroException
     */
    @Override
    public void delete()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * init
     * 
     * @exception MroException
     */
    @Override
    public void init()
        throws MroException
    {
        // TODO 自动生成方法存根
    }
    
    
    /**
     * duplicate
     * 
     * @return IJpo
     * @exception MroException
     */
    @Override
    public IJpo duplicate()
        throws MroException
    {
        return null;
    }
    
}

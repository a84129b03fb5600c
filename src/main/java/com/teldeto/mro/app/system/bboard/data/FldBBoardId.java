package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldBBoardId
 */
public class FldBBoardId extends JpoField
{
    
    /**
     * FldBBoardId.
     * <p>
     * FldBBoardId.
     * 
     */
    public FldBBoardId()
    {
    }
    
    
    /**
     * action
     * 
     * @exception MroException
     */
    @Override
    public void action()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * validate
     * 
     * @exception MroException
     */
    @Override
    public void validate()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
}
